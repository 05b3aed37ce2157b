package always.display.amoled.JarDev.activities;

import android.view.View;

/**
 * Flips the stored battery flag and refreshes the toggle images.
 */
class BatteryToggleListener implements View.OnClickListener {
	final CustomizeClocks activity;

	BatteryToggleListener(CustomizeClocks activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.sharedPreference_obj.setBabttery_status(!this.activity.sharedPreference_obj.getBabttery_status());
		this.activity.check_conditions();
	}
}
