package always.display.amoled.JarDev.activities;

import android.view.View;

/**
 * Stores the typed memo text and closes the memo screen.
 */
class MemoSaveListener implements View.OnClickListener {
	final MemoActivity activity;

	MemoSaveListener(MemoActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.sharedPreference_obj.setClock_memo_tetx(this.activity.edtMemo.getText().toString());
		this.activity.finish();
	}
}
