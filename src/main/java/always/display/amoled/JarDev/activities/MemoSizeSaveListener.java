package always.display.amoled.JarDev.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Stores the size the seek bar last set as the memo text size and closes the dialog.
 */
class MemoSizeSaveListener implements View.OnClickListener {
	final TextFontsActivity activity;
	final Dialog dialog;

	MemoSizeSaveListener(TextFontsActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		this.activity.sharedPreference_obj.setClock_memo_size(this.activity.brightness);
		this.dialog.dismiss();
	}
}
