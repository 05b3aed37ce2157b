package always.display.amoled.JarDev.activities;

import android.view.View;

/**
 * Flips the stored fling flag and refreshes the toggle images.
 */
class FilingTapToggleListener implements View.OnClickListener {
	final CustomizeClocks activity;

	FilingTapToggleListener(CustomizeClocks activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.sharedPreference_obj.setFiling_tap(!this.activity.sharedPreference_obj.getFiling_tap());
		this.activity.check_conditions();
	}
}
