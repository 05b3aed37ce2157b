/*
 * Hands the tapped row's position from the clock list to ClocksListActivity.select_clock; the row
 * view, parent and row id are not used.
 */
package always.display.amoled.JarDev.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes the tapped clock's list position on for confirmation.
 */
class ClockItemClickListener implements AdapterView.OnItemClickListener {
	final ClocksListActivity activity;

	ClockItemClickListener(ClocksListActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		this.activity.select_clock(position);
	}
}
