/*
 * An AlertDialog whose hue bar reports to ColorSliderListener and whose value slider reports to
 * ColorPreviewListener. Both listeners are given this dialog and so can reach its colour, preview
 * view and slider fields. All three buttons share one ColorDialogClickListener, which tells them
 * apart by which button was pressed.
 */
package always.display.amoled.JarDev.classes;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Color picker: a hue bar, a value slider and a preview of the chosen color, with the buttons OK
 * (reports the chosen color to the listener), Cancel and Default (reports white).
 */
public class ColorPickerDialog extends AlertDialog {
    ColorSelectionListener listener;
    /**
     * This starts as the colour passed in, before any control has been touched.
     */
    Integer selectedColor;
    View selectedColorView;
    ValueSlider valueSlider;

    public ColorPickerDialog(Context context, int color, ColorSelectionListener listener) {
        super(context);
        this.listener = listener;
        this.selectedColor = color;
        // Each row is 40 dp tall. For example, a density of 2.0 gives 80 px rows, with 40 px
        // padding on the left, top and right and none at the bottom.
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(height / 2, height / 2, height / 2, 0);
        content.addView(new HueBar(context, new ColorSliderListener(this)), LinearLayout.LayoutParams.MATCH_PARENT, height);
        // The slider is given the starting colour, so its hue, saturation and marker value begin
        // there.
        valueSlider = new ValueSlider(context, color, new ColorPreviewListener(this));
        content.addView(valueSlider, LinearLayout.LayoutParams.MATCH_PARENT, height);
        selectedColorView = new View(context);
        selectedColorView.setBackgroundColor(color);
        content.addView(selectedColorView, LinearLayout.LayoutParams.MATCH_PARENT, height);
        setView(content);
        ColorDialogClickListener clickListener = new ColorDialogClickListener(this);
        setButton(BUTTON_POSITIVE, "OK", clickListener);
        setButton(BUTTON_NEGATIVE, "Cancel", clickListener);
        setButton(BUTTON_NEUTRAL, "Default", clickListener);
    }
}
