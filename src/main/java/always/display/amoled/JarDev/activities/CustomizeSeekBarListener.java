package always.display.amoled.JarDev.activities;

import android.view.WindowManager;
import android.widget.SeekBar;

/**
 * Keeps the brightness at 20 or more, shows the raw progress value v in percent, and applies the
 * brightness to the activity window at once.
 */
class CustomizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final CustomizeClocks activity;

	CustomizeSeekBarListener(CustomizeClocks activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int v, boolean isByUser) {
		if (v <= 20) {
			this.activity.brightness = 20;
		} else {
			this.activity.brightness = v;
		}

		this.activity.seekbar_val = v;
		this.activity.txtPerc.setText(this.activity.seekbar_val + " %");
		WindowManager.LayoutParams layoutParams = this.activity.window.getAttributes();
		layoutParams.screenBrightness = this.activity.brightness / 100f;
		this.activity.window.setAttributes(layoutParams);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
