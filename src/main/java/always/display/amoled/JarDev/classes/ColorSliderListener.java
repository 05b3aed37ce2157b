/*
 * Passes each chosen color to the picker's value slider, with true as the second argument to
 * setColor.
 */
package always.display.amoled.JarDev.classes;

class ColorSliderListener implements ColorSelectionListener {

    final ColorPickerDialog picker;
    ColorSliderListener(ColorPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public void colorSelected(Integer color) {
        picker.valueSlider.setColor(color, true);
    }
}
