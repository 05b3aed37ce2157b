/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd (shrunk name j): with no ad server here,
 * no ad ever loads, so it is never shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class j {

    private AdListener adListener;

    public j(Context context) {
    }

    /** Takes the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad; nothing loads. */
    public void a(d_2 request) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void b() {
    }

    public void a(AdListener adListener) {
        this.adListener = adListener;
    }
}
