/*
 * Robolectric tests for PromotionalApps, an activity with Hot, New, Tool and Games tabs. Each tab
 * shows a fragment with a WebView of app pages. network fakes connectivity, open builds the
 * activity with that state, and showTab clicks a tab button, idling the looper after each step.
 * The tests cover three things: online pages and the offline notice shown on a load error, the
 * offline screen with its Wi-Fi, data usage and retry links, and how a clicked Play link is routed
 * to the app, its market page or the web page.
 */
package com.miritra.the.it.solution.market.library.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.miritra.the.it.solution.market.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PromotionalAppsTest {
    /**
     * Indexes match WEBVIEWS, and each title also prefixes its fragment's class name, so "Hot"
     * maps to HotFragment and R.id.webview_hot.
     */
    private static final String[] TABS = {"Hot", "New", "Tool", "Games"};
    private static final int[] WEBVIEWS = {R.id.webview_hot, R.id.webview_new, R.id.webview_tool, R.id.webview_games};
    /**
     * A package name is appended to this to make a store link, such as LINK + "com.example.game".
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=";

    // Robolectric's own NetworkInfos have no type name, so give WIFI and MOBILE theirs.
    private static void network(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Type 0 is ConnectivityManager.TYPE_MOBILE and 1 is TYPE_WIFI.
        for (int type = 0; type < 2; type++) {
            // When online, only Wi-Fi is connected and mobile stays disconnected, so the activity
            // sees a network only through Wi-Fi.
            NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true,
                    online && type == 1 ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            ReflectionHelpers.setField(info, "mTypeName", type == 1 ? "WIFI" : "MOBILE");
            shadowOf(cm).setNetworkInfo(type, info);
        }
    }

    private static Activity open(boolean online) {
        network(online);
        Activity activity = Robolectric.buildActivity(PromotionalApps.class).setup().get();
        // Runs the fragment transaction setup posted, so the first page is in place when open
        // returns.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void showTab(Activity activity, int tab) {
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        // Child index equals page position, since one button is added per adapter page.
        tabs.getChildAt(tab).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachTabShowsItsPageAndALoadErrorShowsTheOfflineNotice() {
        Activity activity = open(true);
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        assertEquals(4, tabs.getChildCount());
        // Setup already shows page 0, so counting down from 3 makes every click switch to a
        // different fragment.
        for (int i = 3; i >= 0; i--) {
            showTab(activity, i);
            assertEquals(TABS[i], ((android.widget.Button) tabs.getChildAt(i)).getText().toString());
            assertEquals(TABS[i] + "Fragment", activity.getFragmentManager().findFragmentById(R.id.viewpager).getClass().getSimpleName());
            WebView web = activity.findViewById(WEBVIEWS[i]);
            assertTrue(web.isShown());
            // An online page has no retry button.
            assertNull(activity.findViewById(R.id.retrybutton));
            // -2 is WebViewClient.ERROR_HOST_LOOKUP; the client is expected to replace the page
            // through loadDataWithBaseURL with the offline notice.
            shadowOf(web).getWebViewClient().onReceivedError(web, -2, "no host", LINK);
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("No Internet connection"));
        }
    }

    @Test
    public void offlineTabsOfferWifiDataUsageAndRetry() {
        Activity activity = open(false);
        for (int i = 0; i < 4; i++) {
            // The previous pass ended online, so the network is turned off again before each tab
            // is shown.
            network(false);
            showTab(activity, i);
            // Offline, the fragment shows its retry layout and no WebView.
            assertNull(activity.findViewById(WEBVIEWS[i]));
            activity.findViewById(R.id.textView3).performClick();
            // textView3 opens the Wi-Fi picker by action.
            assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(activity).getNextStartedActivity().getAction());
            activity.findViewById(R.id.textView6).performClick();
            // textView6 opens data usage settings by explicit component name.
            assertEquals("com.android.settings.Settings$DataUsageSummaryActivity",
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            network(true);
            // Once the network is back, retry swaps the offline layout for the WebView.
            activity.findViewById(R.id.retrybutton).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(activity.findViewById(R.id.retrybutton));
            assertTrue(activity.findViewById(WEBVIEWS[i]).isShown());
        }
    }

    @Test
    public void clickedAppLinkLaunchesTheAppElseItsMarketPageElseTheWebPage() {
        Activity activity = open(true);
        ComponentName launcher = new ComponentName("com.example.game", "com.example.game.Main");
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game";
        // The game package is installed with a MAIN/LAUNCHER activity, so a launch intent resolves
        // for it.
        shadowOf(activity.getPackageManager()).installPackage(installed);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, main);
        PackageInfo noLauncher = new PackageInfo();
        noLauncher.packageName = "com.example.service";
        // This package is installed but has no launcher activity, so it should be treated like an
        // app that is not installed.
        shadowOf(activity.getPackageManager()).installPackage(noLauncher);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Web");
        // An https VIEW handler, needed for the last fallback once activity resolution is checked.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        for (int i = 0; i < 4; i++) {
            showTab(activity, i);
            WebView view = activity.findViewById(WEBVIEWS[i]);
            WebViewClient client = shadowOf(view).getWebViewClient();
            // With checking off, startActivity records intents even when nothing resolves them,
            // such as market URIs.
            shadowOf(activity.getApplication()).checkActivities(false);
            // true means the client handled the link itself instead of letting the WebView load
            // it.
            assertTrue(client.shouldOverrideUrlLoading(view, LINK + "com.example.game"));
            assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
            client.shouldOverrideUrlLoading(view, LINK + "com.example.service");
            assertEquals("market://details?id=com.example.service", shadowOf(activity).getNextStartedActivity().getDataString());
            // A link outside the store prefix returns false, so the WebView loads it and no
            // activity starts.
            assertFalse(client.shouldOverrideUrlLoading(view, "https://example.com/about"));
            assertNull(shadowOf(activity).getNextStartedActivity());
            client.shouldOverrideUrlLoading(view, LINK + "com.example.other");
            assertEquals("market://details?id=com.example.other", shadowOf(activity).getNextStartedActivity().getDataString());
            // With checking on, no activity handles the market URI, and the test expects the
            // original https link instead, which the browser activity resolves.
            shadowOf(activity.getApplication()).checkActivities(true);
            client.shouldOverrideUrlLoading(view, LINK + "com.example.other");
            assertEquals(LINK + "com.example.other", shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }
}
