package always.display.amoled.JarDev.classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * Analog clock view: draws a dial and the hour, minute and second hand images (square images with
 * the hand pointing up from the centre), each turned about the view centre to the current time.
 * It redraws every second while attached to a window.
 */
public class Analog_Clock extends View {
    private Drawable dial;
    private Drawable hourHand;
    private Drawable minuteHand;
    private Drawable secondHand;
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, 1000);
        }
    };

    public Analog_Clock(Context context) {
        super(context);
    }

    public Analog_Clock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the drawable ids of the dial and of the hour, minute and second hands.
     */
    public void setClock_drawables(int dial, int hour, int minute, int second) {
        this.dial = getResources().getDrawable(dial);
        this.hourHand = getResources().getDrawable(hour);
        this.minuteHand = getResources().getDrawable(minute);
        this.secondHand = getResources().getDrawable(second);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing to draw until setClock_drawables has run.
        if (dial == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        float seconds = now.get(Calendar.SECOND);
        float minutes = now.get(Calendar.MINUTE) + seconds / 60f;
        float hours = now.get(Calendar.HOUR) + minutes / 60f;
        drawTurned(canvas, dial, 0f);
        drawTurned(canvas, hourHand, hours * 30f);
        drawTurned(canvas, minuteHand, minutes * 6f);
        drawTurned(canvas, secondHand, seconds * 6f);
    }

    /**
     * Draws the image as the largest square centred in the view, turned clockwise by degrees.
     */
    private void drawTurned(Canvas canvas, Drawable image, float degrees) {
        int size = Math.min(getWidth(), getHeight());
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        image.setBounds(left, top, left + size, top + size);
        image.draw(canvas);
        canvas.restore();
    }
}
