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
 * Hue control of the color picker: shows the hues across its width; a touch reports the fully
 * saturated, fully bright color of the hue under the finger.
 */
class HueBar extends View {
    private final ColorSelectionListener listener;
    private final Paint paint = new Paint();

    HueBar(Context context, ColorSelectionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] hues = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float hue = 360f * Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        listener.colorSelected(Color.HSVToColor(new float[] {hue, 1f, 1f}));
        return true;
    }
}
