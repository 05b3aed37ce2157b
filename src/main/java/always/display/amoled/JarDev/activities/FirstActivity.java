/*
 * Home screen with a toggle button for OverlayService, shortcuts to the clock list, customisation,
 * memo and font screens, a navigation drawer and an options menu. launchOverlayService and
 * StopService keep the stored clock_mainservice flag and the toggle's drawable in step. Each time
 * the activity is created, onCreate decides from that flag whether to restart the service.
 * onCreate also loads a banner and sets up the object in mInterstitialAd. CustomizeClocks branches
 * on a call to that object before it opens its screen.
 */
package always.display.amoled.JarDev.activities;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.preferences.PreferenceStore;
import always.display.amoled.JarDev.sink_services.OverlayService;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.ax;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.a.ag;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.miritra.the.it.solution.market.library.activity.PromotionalApps;

public class FirstActivity extends ag implements ax {
    Button btnScreenService;
    PreferenceStore sharedPreference_obj;

    com.google.android.gms.ads.j mInterstitialAd;

    /**
     * Starts the service, shows the on drawable and stores true. The saved flag is what lets the
     * next onCreate restore the same state.
     */
    final void launchOverlayService() {
        Intent intent = new Intent(this, OverlayService.class);
        startService(intent);
        this.btnScreenService.setBackgroundResource(R.drawable.toggle_on);
        this.sharedPreference_obj.setClock_mainservice(true);
    }

    /**
     * Relies on mInterstitialAd already existing; onCreate builds it and sets its string resource
     * before the first call.
     */
    final void requestNewInterstitial() {
        d_2 adRequest = new com.google.android.gms.ads.f()
                .b(d_2.a)
                .a();
        mInterstitialAd.a(adRequest);
    }

    public void ClockStyle(View view) {
        startActivity(new Intent(this, ClocksListActivity.class));
    }

    /**
     * When mInterstitialAd.a() is true, only mInterstitialAd.b() runs and the customise screen is
     * not started from here. Otherwise the screen opens and a new request is made. In both
     * branches a new FirstActivityAdListener is then passed to mInterstitialAd, on every tap.
     */
    public void CustomizeClocks(View view) {

        if (mInterstitialAd.a()) {
            mInterstitialAd.b();
        } else {
            startActivity(new Intent(this, CustomizeClocks.class));
            requestNewInterstitial();
        }

        mInterstitialAd.a(new FirstActivityAdListener(this));
    }

    public void MemoText(View view) {
        startActivity(new Intent(this, MemoActivity.class));
    }

    /**
     * Stores false, so the next onCreate leaves the service stopped and shows the off drawable
     * instead of restarting it.
     */
    public void StopService() {
        this.btnScreenService.setBackgroundResource(R.drawable.toggle_off);
        stopService(new Intent(this, OverlayService.class));
        this.sharedPreference_obj.setClock_mainservice(false);
    }

    public void TextFont(View view) {
        startActivity(new Intent(this, TextFontsActivity.class));
    }


    /**
     * If drawer.g(Gravity.START) is true, only drawer.f(Gravity.START) runs and the default back
     * handling is skipped.
     */
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.g(Gravity.START)) {
            drawer.f(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The banner's request is built without the extra .b(d_2.a) step that
        // requestNewInterstitial adds.
        AdView mAdView = (AdView) findViewById(R.id.madView);
        d_2 adRequest = new com.google.android.gms.ads.f().a();
        mAdView.a(adRequest);

        mInterstitialAd = new com.google.android.gms.ads.j(this);
        mInterstitialAd.a(getString(R.string.interstitial_full_screen));
        requestNewInterstitial();
        // The store must be created before the service check below. PreferenceStore.pref is static
        // and is assigned by this constructor, so it would still be null without it.
        this.sharedPreference_obj = new PreferenceStore(this);
        this.btnScreenService = (Button) findViewById(R.id.btn_Firstservice);
        this.btnScreenService.setOnClickListener(new ServiceToggleListener(this));
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        android.support.v7.a.e toggle = new android.support.v7.a.e(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.a(toggle);
        toggle.a();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        Intent service_intent = new Intent(this, OverlayService.class);
        // Stopping before starting gives a fresh OverlayService each time this screen is created,
        // on the first run or while the stored flag is on. Once the user turned it off it stays off.
        if (!PreferenceStore.pref.contains(PreferenceStore.clock_mainservice) || this.sharedPreference_obj.getClock_mainservice()) {
            stopService(service_intent);
            startService(service_intent);
            this.sharedPreference_obj.setClock_mainservice(true);
        } else {
            // The service is not stopped here; only the drawable is set, because the stored flag
            // already says off.
            this.btnScreenService.setBackgroundResource(R.drawable.toggle_off);
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Each recognised item performs its action, and the drawer is then closed at the end whatever
     * the id. For nav_camera the close call therefore runs twice, and nav_slideshow still reaches
     * it after finish(). Unknown ids only close the drawer, and the method always returns true.
     */
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (id == R.id.nav_camera) {
            drawer.f(Gravity.START);
        } else if (id == R.id.nav_gallery) {
            // The link is built from getPackageName(), so it follows whatever package id the app
            // is built with.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else if (id == R.id.nav_slideshow) {
            finish();
        } else if (id == R.id.nav_manage) {
            Uri uri = Uri.parse("https://play.google.com");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else if (id == R.id.nav_share) {
            // createChooser makes the system show an app picker every time rather than going
            // straight to a remembered default.
            Intent shrIntent = new Intent(Intent.ACTION_SEND);
            String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
            shrIntent.setType("text/plain");
            shrIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            shrIntent.putExtra(Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(shrIntent, "Share via"));
        } else if (id == R.id.nav_send) {
            Uri uri = Uri.parse("https://privacy.example/policy");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        drawer.f(Gravity.START);
        return true;
    }

    /**
     * action_settings opens PromotionalApps and returns true to consume the event. Any other item
     * is passed to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, PromotionalApps.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
