/*
 * A click only dismisses the one dialog it was built with, so the stored brightness is untouched
 * and this listener does not reset the window brightness.
 */
package always.display.amoled.JarDev.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the brightness dialog without storing anything.
 */
class CustomizeDismissListener implements View.OnClickListener {
	final CustomizeClocks activity;
	final Dialog dialog;

	CustomizeDismissListener(CustomizeClocks activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
