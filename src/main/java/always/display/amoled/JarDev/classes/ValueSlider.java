package always.display.amoled.JarDev.classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * Value slider of the color picker: paints black to its color across its width, with a line at
 * the current value; a touch picks the value (0 at the left, 1 at the right) and reports the
 * color at that value.
 */
class ValueSlider extends View {
    private final ColorSelectionListener listener;
    private final Paint paint = new Paint();
    /** Hue, saturation and the current value of the color. */
    private final float[] hsv = new float[3];

    ValueSlider(Context context, int color, ColorSelectionListener listener) {
        super(context);
        this.listener = listener;
        Color.colorToHSV(color, hsv);
    }

    /**
     * Takes the hue and saturation of the color, keeps the current value, and reports the
     * resulting color when notify is true.
     */
    void setColor(int color, boolean notify) {
        float value = hsv[2];
        Color.colorToHSV(color, hsv);
        hsv[2] = value;
        invalidate();
        if (notify) {
            listener.colorSelected(Color.HSVToColor(hsv));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int full = Color.HSVToColor(new float[] {hsv[0], hsv[1], 1f});
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.BLACK, full, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setShader(null);
        paint.setColor(Color.GRAY);
        float x = hsv[2] * getWidth();
        canvas.drawRect(x - 2, 0, x + 2, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hsv[2] = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        invalidate();
        listener.colorSelected(Color.HSVToColor(hsv));
        return true;
    }
}
