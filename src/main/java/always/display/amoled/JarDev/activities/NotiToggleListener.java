package always.display.amoled.JarDev.activities;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Flips the stored notification flag. Turning it on while the listener service is not running
 * also opens the system's notification listener settings.
 */
class NotiToggleListener implements View.OnClickListener {
	final CustomizeClocks activity;

	NotiToggleListener(CustomizeClocks activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if (this.activity.sharedPreference_obj.getNoti_service()) {
			this.activity.sharedPreference_obj.setNoti_service(false);
		} else {
			this.activity.sharedPreference_obj.setNoti_service(true);
			if (!this.activity.isNLServiceRunning()) {
				this.activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
			}
		}
		this.activity.check_conditions();
	}
}
