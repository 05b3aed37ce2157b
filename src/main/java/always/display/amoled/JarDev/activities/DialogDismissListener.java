/*
 * Click handler that closes the dialog it was built with; the TextFontsActivity reference is
 * stored but the click only calls dismiss.
 */
package always.display.amoled.JarDev.activities;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final TextFontsActivity activity;
	final Dialog dialog;

	DialogDismissListener(TextFontsActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
