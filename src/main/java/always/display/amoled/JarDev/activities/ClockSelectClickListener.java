/*
 * A dialog button handler that writes the clock number it was built with into the preference
 * store, whichever button it is attached to.
 */
package always.display.amoled.JarDev.activities;

import android.content.DialogInterface;

/**
 * The confirming answer: stores the chosen clock number.
 */
class ClockSelectClickListener implements DialogInterface.OnClickListener {
	final ClocksListActivity activity;
	/**
	 * This is fixed when the dialog is built, so each dialog stores the number it was created for.
	 */
	final int number;

	ClockSelectClickListener(ClocksListActivity activity, int number) {
		this.activity = activity;
		this.number = number;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.activity.sharedPreference_obj.setClock_selected_number(this.number);
	}
}
