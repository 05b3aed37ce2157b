/*
 * Item-click handler for a font list shown in a dialog: the clicked row's position is saved as the
 * clock font number, and then the dialog closes.
 */
package always.display.amoled.JarDev.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final TextFontsActivity activity;
	final Dialog dialog;

	FontItemClickListener(TextFontsActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The position is stored as-is, so it is the index that FontAdapter.getView later compares
		// against to decide which row shows the checked box.
		this.activity.sharedPreference_obj.setClock_font_number(position);
		this.dialog.dismiss();
	}
}
