package always.display.amoled.JarDev.classes;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The new-style digital clock: the time (HH:mm) above the date, white on black. It shows the
 * current time when created; new_digital_refresh() brings it up to date.
 */
public class DigitalClock extends LinearLayout {
    private final TextView time;
    private final TextView date;

    public DigitalClock(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        time = new TextView(context);
        time.setTextColor(Color.WHITE);
        time.setTextSize(60);
        addView(time);
        date = new TextView(context);
        date.setTextColor(Color.WHITE);
        date.setTextSize(18);
        addView(date);
        new_digital_refresh();
    }

    /**
     * Writes the current time and date into the clock.
     */
    public void new_digital_refresh() {
        Date now = new Date();
        time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now));
        date.setText(new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(now));
    }
}
