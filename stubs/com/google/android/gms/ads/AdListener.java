/*
 * Stand-in for the Google Mobile Ads SDK's AdListener.
 */
package com.google.android.gms.ads;

public class AdListener {

    /** Called when an ad is closed; does nothing by default. */
    public void onAdClosed() {
    }
}
