/*
 * Keeps the picker's stored color and its preview swatch in step, so the positive button later
 * reports the color the user last saw.
 */
package always.display.amoled.JarDev.classes;

import android.util.Log;

class ColorPreviewListener implements ColorSelectionListener {

    final ColorPickerDialog picker;

    ColorPreviewListener(ColorPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public void colorSelected(Integer color) {
        picker.selectedColor = color;
        picker.selectedColorView.setBackgroundColor(color);
        Log.i("iamind", "color = " + color);
    }
}
