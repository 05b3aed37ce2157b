package always.display.amoled.JarDev.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Stores the brightness the seek bar last set and closes the dialog.
 */
class CustomizeSaveBrightnessListener implements View.OnClickListener {
	final CustomizeClocks activity;
	final Dialog dialog;

	CustomizeSaveBrightnessListener(CustomizeClocks activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		this.activity.sharedPreference_obj.setAmoled_scrren_brightness(this.activity.brightness);
		this.dialog.dismiss();
	}
}
