package always.display.amoled.JarDev.activities;

import android.view.View;

/**
 * Flips the stored double tap flag and refreshes the toggle images.
 */
class DoubleTapToggleListener implements View.OnClickListener {
	final CustomizeClocks activity;

	DoubleTapToggleListener(CustomizeClocks activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.sharedPreference_obj.setDoubble_tap(!this.activity.sharedPreference_obj.getDoubble_tap());
		this.activity.check_conditions();
	}
}
