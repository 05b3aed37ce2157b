/*
 * Turns the color picker dialog's three buttons into results: positive reports the picker's
 * current selection to its listener, negative closes the dialog without reporting, and neutral
 * closes it and reports white.
 */
package always.display.amoled.JarDev.classes;

import android.content.DialogInterface;
import android.graphics.Color;

class ColorDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Both the listener and selectedColor are read from this picker when the click happens, not
     * when the listener is built.
     */
    final ColorPickerDialog picker;
    ColorDialogClickListener(ColorPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which) {
            case DialogInterface.BUTTON_POSITIVE:
                picker.listener.colorSelected(picker.selectedColor);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                dialog.dismiss();
                picker.listener.colorSelected(Color.WHITE);
                break;
            default:
                break;
        }
    }
}
