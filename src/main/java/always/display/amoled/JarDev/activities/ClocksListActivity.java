/*
 * Shows a list of clock choices and asks the user to confirm one before it is applied. onCreate
 * builds the list from a ClockAdapter given this activity and the fixed count 23, and routes item
 * taps to ClockItemClickListener. It also sets up the object held in mInterstitialAd with a string
 * resource and makes a first request. select_clock opens a yes/no dialog: the chosen number goes
 * to ClockSelectClickListener, and NO goes to ClocksListCancelListener.
 */
package always.display.amoled.JarDev.activities;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.adapters.ClockAdapter;
import always.display.amoled.JarDev.preferences.PreferenceStore;

import android.os.Bundle;
import android.support.v7.a.af;
import android.support.v7.a.ag;
import android.widget.ListView;

import com.google.android.gms.ads.d_2;

public class ClocksListActivity extends ag {
    ListView lvClocks;
    PreferenceStore sharedPreference_obj;
    ClockAdapter clocksAdapter_obj;

    com.google.android.gms.ads.j mInterstitialAd;

    private void requestNewInterstitial() {
        d_2 adRequest = new com.google.android.gms.ads.f()
                .b(d_2.a)
                .a();

        mInterstitialAd.a(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clocks_list);
        lvClocks = (ListView) findViewById(R.id.lv_clocks);
        mInterstitialAd = new com.google.android.gms.ads.j(this);
        mInterstitialAd.a(getString(R.string.interstitial_full_screen));
        // requestNewInterstitial uses mInterstitialAd, so it must run after the two lines above
        // have built and configured it; calling it earlier would hit a null field.
        requestNewInterstitial();

        sharedPreference_obj = new PreferenceStore(this);
        clocksAdapter_obj = new ClockAdapter(this, 23);
        lvClocks.setAdapter(clocksAdapter_obj);

        lvClocks.setOnItemClickListener(new ClockItemClickListener(this));
    }

    /**
     * number is final so it can be handed to the YES listener. This method stores nothing itself,
     * so a dismissed dialog leaves the current selection as it was.
     */
    public void select_clock(final int number) {
        af alertDialogBuilder = new af(this);
        alertDialogBuilder.a("Confirm selection...");
        alertDialogBuilder.b("Are you sure you want select this?");
        alertDialogBuilder.a("YES", new ClockSelectClickListener(this, number));
        alertDialogBuilder.b("NO", new ClocksListCancelListener(this));
        alertDialogBuilder.c();
    }
}
