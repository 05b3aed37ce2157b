/*
 * Adapter for a list of clock previews. It reports a fixed row count set in the constructor and
 * returns no item objects. Each row is inflated fresh, and ClockSetup fills that row's clock
 * layout for its index. The separate set_clocks_list method reuses the layout field that getView
 * last assigned, so it affects only the most recently built row.
 */
package always.display.amoled.JarDev.adapters;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.classes.Analog_Clock;
import always.display.amoled.JarDev.classes.ClockSetup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class ClockAdapter extends BaseAdapter {
    /**
     * Static, so every ClockAdapter shares one Context and the most recently constructed adapter's
     * context replaces earlier ones.
     */
    static Context context;
    Analog_Clock analog_clock_obj;
    ClockSetup clocksSetting;
    LayoutInflater inflater = null;
    LinearLayout linearLayout_clocks;
    int c_size;

    public int getCount() {
        return this.c_size;
    }

    /**
     * cs becomes the row count; for example, cs = 4 makes the list ask for rows 0 to 3.
     */
    public ClockAdapter(Context c, int cs) {
        context = c;
        this.clocksSetting = new ClockSetup();
        this.c_size = cs;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * convertView is ignored, so every call inflates a new row view rather than recycling one.
     */
    public View getView(int i, View convertView, ViewGroup parent) {
        new ClockViewHolder(this);
        View rowView = this.inflater.inflate(R.layout.content_clock_adapter, null);
        // Overwritten on each getView call, so the field always points at the last row built.
        this.linearLayout_clocks = (LinearLayout) rowView.findViewById(R.id.linear_clocklist);
        this.clocksSetting.set_clocks_list(i, this.linearLayout_clocks, context);
        return rowView;
    }

    /**
     * Depends on getView having run at least once, because it searches linearLayout_clocks. The
     * numbers 0 to 3 each pick one set of dial and hand drawables, and any other number leaves the
     * clock untouched.
     */
    public void set_clocks_list(int clock_number) {
        if (clock_number == 0) {
            this.analog_clock_obj = (Analog_Clock) this.linearLayout_clocks.findViewById(R.id.clock);
            this.analog_clock_obj.setClock_drawables(R.drawable.childe_watch, R.drawable.childe_needle_hours, R.drawable.childe_needle_minute, R.drawable.clock_needle_second);
        }
        if (clock_number == 1) {
            this.analog_clock_obj = (Analog_Clock) this.linearLayout_clocks.findViewById(R.id.clock);
            this.analog_clock_obj.setClock_drawables(R.drawable.spider_watch, R.drawable.spider_needle_hour, R.drawable.spider_needle_minute, R.drawable.clock_needle_second);
        }
        if (clock_number == 2) {
            this.analog_clock_obj = (Analog_Clock) this.linearLayout_clocks.findViewById(R.id.clock);
            this.analog_clock_obj.setClock_drawables(R.drawable.red_clock, R.drawable.red_needle_hour, R.drawable.red_needle_minute, R.drawable.clock_needle_second);
        }
        if (clock_number == 3) {
            this.analog_clock_obj = (Analog_Clock) this.linearLayout_clocks.findViewById(R.id.clock);
            this.analog_clock_obj.setClock_drawables(R.drawable.green_clock, R.drawable.green_needle_hour, R.drawable.green_needle_minute, R.drawable.clock_needle_second);
        }
    }
}
