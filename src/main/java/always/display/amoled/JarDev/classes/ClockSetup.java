package always.display.amoled.JarDev.classes;

import always.display.amoled.JarDev.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * Puts clock number n into a layout: 1 is the new-style digital clock, every other number an
 * Analog_Clock with the hand set of n % 4 (childe, spider, red, green).
 */
public class ClockSetup {
    DigitalClock newStyleClock;

    public ClockSetup() {
    }

    public void set_clocks_list(int number, LinearLayout layout, Context context) {
        layout.removeAllViews();
        if (number == 1) {
            newStyleClock = new DigitalClock(context);
            layout.addView(newStyleClock);
            return;
        }
        Analog_Clock clock = (Analog_Clock) LayoutInflater.from(context).inflate(R.layout.clock_analog, layout, false);
        switch (number % 4) {
            case 0:
                clock.setClock_drawables(R.drawable.childe_watch, R.drawable.childe_needle_hours, R.drawable.childe_needle_minute, R.drawable.clock_needle_second);
                break;
            case 1:
                clock.setClock_drawables(R.drawable.spider_watch, R.drawable.spider_needle_hour, R.drawable.spider_needle_minute, R.drawable.clock_needle_second);
                break;
            case 2:
                clock.setClock_drawables(R.drawable.red_clock, R.drawable.red_needle_hour, R.drawable.red_needle_minute, R.drawable.clock_needle_second);
                break;
            case 3:
                clock.setClock_drawables(R.drawable.green_clock, R.drawable.green_needle_hour, R.drawable.green_needle_minute, R.drawable.clock_needle_second);
                break;
        }
        layout.addView(clock);
    }

    /**
     * The digital clock built by the last set_clocks_list(1, ...), or null before that.
     */
    public DigitalClock getNewStyleClock() {
        return newStyleClock;
    }
}
