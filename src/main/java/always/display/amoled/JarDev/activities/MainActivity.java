/*
 * A start screen that sets up the object in mInterstitialAd and, through a Handler, posts a
 * MainBackRunnable to run 5000 ms after onCreate. back_press is cleared in onResume and set in
 * onDestroy, so it is true only once this activity has been destroyed. MainBackRunnable receives
 * this activity and can read that package-visible field.
 */
package always.display.amoled.JarDev.activities;

import always.display.amoled.JarDev.R;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.d_2;

public class MainActivity extends Activity {

    com.google.android.gms.ads.j mInterstitialAd;
    boolean back_press = false;

    private void requestNewInterstitial() {
        d_2 adRequest = new com.google.android.gms.ads.f()
                .b(d_2.a)
                .a();

        mInterstitialAd.a(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mInterstitialAd = new com.google.android.gms.ads.j(this);
        mInterstitialAd.a(getString(R.string.interstitial_full_screen));
        requestNewInterstitial();
        Log.i("iamin", "OnCreate");
        // A Handler created on the main thread runs the runnable on the UI thread. It is not
        // removed in onDestroy, so it still runs if the activity is destroyed within those 5
        // seconds.
        new Handler().postDelayed(new MainBackRunnable(this), 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        back_press = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("iamin", "OnPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("iamin", "OnResume");
        back_press = false;
    }
}
