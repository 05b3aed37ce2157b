package always.display.amoled.JarDev.activities;

import android.content.DialogInterface;

/**
 * The refusing answer: cancels the dialog and stores nothing.
 */
class ClocksListCancelListener implements DialogInterface.OnClickListener {
	final ClocksListActivity activity;

	ClocksListCancelListener(ClocksListActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
