package always.display.amoled.JarDev.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial closes, opens the customize screen and requests the next ad.
 */
class FirstActivityAdListener extends AdListener {
	final FirstActivity activity;

	FirstActivityAdListener(FirstActivity activity) {
		this.activity = activity;
	}

	public void onAdClosed() {
		this.activity.startActivity(new Intent(this.activity, CustomizeClocks.class));
		this.activity.requestNewInterstitial();
	}
}
