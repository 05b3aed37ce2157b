package always.display.amoled.JarDev.activities;

import android.view.View;

/**
 * Stops the overlay service while its stored flag is on, and starts it otherwise.
 */
class ServiceToggleListener implements View.OnClickListener {
	final FirstActivity activity;

	ServiceToggleListener(FirstActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if (this.activity.sharedPreference_obj.getClock_mainservice()) {
			this.activity.StopService();
		} else {
			this.activity.launchOverlayService();
		}
	}
}
