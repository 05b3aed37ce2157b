package always.display.amoled.JarDev.activities;

import android.content.Intent;

/**
 * Opens the main screen once the splash delay ends and closes the splash, unless the splash was
 * left before.
 */
class MainBackRunnable implements Runnable {
	final MainActivity activity;

	MainBackRunnable(MainActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if (!this.activity.back_press) {
			this.activity.startActivity(new Intent(this.activity, FirstActivity.class));
			this.activity.finish();
		}
	}
}
