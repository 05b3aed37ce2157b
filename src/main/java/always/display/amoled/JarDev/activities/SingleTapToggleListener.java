package always.display.amoled.JarDev.activities;

import android.view.View;

/**
 * Flips the stored single tap flag and refreshes the toggle images.
 */
class SingleTapToggleListener implements View.OnClickListener {
	final CustomizeClocks activity;

	SingleTapToggleListener(CustomizeClocks activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.sharedPreference_obj.setSingle_tap(!this.activity.sharedPreference_obj.getSingle_tap());
		this.activity.check_conditions();
	}
}
