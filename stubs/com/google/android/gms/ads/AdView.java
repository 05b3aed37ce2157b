/*
 * Stand-in for the Google Mobile Ads SDK's AdView: an empty android.view.View; with no ad server
 * here, no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the ad request; shows nothing. */
    public void a(d_2 request) {
    }
}
