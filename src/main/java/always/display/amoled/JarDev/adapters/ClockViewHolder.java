/*
 * Row holder linked to a ClockAdapter; its constructor sets only the adapter reference, so every
 * text and button field starts as null.
 */
package always.display.amoled.JarDev.adapters;

import android.widget.Button;
import android.widget.TextView;

public class ClockViewHolder {

    TextView id;
    final ClockAdapter adapter;
    TextView txtDestiantion;
    TextView txtEndDate;
    TextView txtMaddress;
    TextView txtMlocaton;
    TextView txtStartDate;
    Button btnDelt, btnUpdate;

    public ClockViewHolder(ClockAdapter adapter) {
        this.adapter = adapter;
    }
}
