/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest.Builder (shrunk name f).
 */
package com.google.android.gms.ads;

public class f {

    /** Adds a test device id. */
    public f b(String deviceId) {
        return this;
    }

    /** Builds the request. */
    public d_2 a() {
        return new d_2();
    }
}
