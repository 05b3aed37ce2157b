package always.display.amoled.JarDev.activities;

import android.widget.SeekBar;

class MemoSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final TextFontsActivity activity;

	MemoSizeSeekBarListener(TextFontsActivity activity) {
		this.activity = activity;
	}

	/**
	 * The memo size that Save stores never goes below 20, but the percent label shows the raw
	 * progress value v, so the two can differ.
	 */
	public void onProgressChanged(SeekBar seekBar, int v, boolean isByUser) {
		if(v <= 20) {
			// Values 0 through 20 are all stored as 20.
			this.activity.brightness = 20;
		} else {
			this.activity.brightness = v;
		}

		this.activity.seekbar_val = v;
		this.activity.txtPerc.setText(activity.seekbar_val + " %");
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
