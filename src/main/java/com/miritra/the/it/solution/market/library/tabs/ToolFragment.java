package com.miritra.the.it.solution.market.library.tabs;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.b.ae;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miritra.the.it.solution.market.library.R;

/**
 * Tools
 */
public class ToolFragment extends ae {

    static String marketPrefix = "market://details?id=";
    /**
     * Web fallback used only when no activity can handle the market URI.
     */
    static String webPlayPrefix = "https://play.google.com/store/apps/details?id=";
    WebView webView;
    Button retryButton;

    private boolean isNetworkConnected() {
        //we ensure we have internet connection.
        ConnectivityManager cm = (ConnectivityManager) g().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The result is only scanned for WIFI or MOBILE entries; other network types never count
        // as connected.
        NetworkInfo networkInfos[] = cm.getAllNetworkInfo();
        boolean isConnectedWIFI = false;
        boolean isConnectedMOBILE = false;
        for (NetworkInfo ni : networkInfos) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    isConnectedWIFI = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    isConnectedMOBILE = true;
        }
        // True if at least one Wi-Fi or mobile network reports connected; an empty array gives
        // false.
        return isConnectedWIFI || isConnectedMOBILE;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a missing package, so the catch is the "not
     * installed" path.
     */
    boolean isPackageInstalled(String packagename) {
        //Determines if the App is Installed.
        PackageManager pm = g().getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Returns either the WebView layout or, when offline, the no-connection layout in its place.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.tool_fragment, container, false);
        webView = (WebView) rootView.findViewById(R.id.webview_tool);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //we set cache mode to default. cachemode tells Webview what cache source to use (network vs cache)
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // we call this to use user agent to mobile site, else will be default user agent that is desktop.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; U; Android 2.2; en-gb; Nexus One Build/FRF50) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1");
        //we ensure focus is ok,else we will need to tap the text first.
        webView.setFocusableInTouchMode(true);
        //we set focus to webview, thus the text gets displayed ok.
        webView.requestFocus();
        //we find the progressbar.
        ProgressBar progressbar = (ProgressBar) rootView.findViewById(R.id.progress_4);
        //we load the page if it is connected to internet else we show the no connection layout...
        if (isNetworkConnected()) {

            // Only this branch loads a page; when offline the WebView stays configured but hidden
            // and never loads.
            webView.loadUrl("");

        } else {
            // we make the webview invisible, that is we make it disappear completely.
            webView.setVisibility(View.GONE);

            //we inflate the no connection layout with the retry button, the wifi and the data usage links.
            View linlaHeaderProgress = inflater.inflate(R.layout.have_no_networkconnection, container, false);
            // the retry button that reloads the fragment once the connection is back.
            retryButton = (Button) linlaHeaderProgress.findViewById(R.id.retrybutton);
            //we instantiate the wifi...
            TextView wifi_picker = (TextView) linlaHeaderProgress.findViewById(R.id.textView3);
            //we instantiate the data usage page setup...
            TextView data_usage = (TextView) linlaHeaderProgress.findViewById(R.id.textView6);
            //apply the  layout to the rootView.
            rootView = linlaHeaderProgress;
            // we set onclick listeners for the data_usage and wifi_picker as well as retry button
            wifi_picker.setOnClickListener(new WifiPickerClickListener(this));
            // Both links open system settings so the user can turn on a connection, then tap
            // retry.
            data_usage.setOnClickListener(new DataUsageClickListener(this));
            retryButton.setOnClickListener(new RetryClickListener(this));
        }
        // we ensure the webviewclient is implemented...
        webView.setWebViewClient(new PlayWebViewClient(this, progressbar));
        // The WebViewClient is set in both branches, so the progress bar and the offline message
        // stay wired even if the hidden WebView loads later.
        return rootView;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    /**
     * Called from onReceivedError; does nothing when given a null WebView.
     */
    public void showOfflineMessage(WebView webview) {
       //we ensure webview isn't null.
        if (webview != null) {
            // let's clear it to free some memory.
            webview.loadUrl("about:blank");
            //let's pass information to webview via an HTML template.
            webview.loadDataWithBaseURL(null, "<html><body>\n<style>\n\n#outPopUp {\n  position: absolute;\n  width: 400px;\n  height: 200px;\n  z-index: 15;\n  font-size:40px;\n  top: 50%;\n  left: 50%;\n  margin: -150px 0 0 -150px;\n\n}\n\n</style>\n<div id=outPopup>\n\nNo Internet connection. Please make sure your are connected with internet.</div></body>\n</html></html>", "text/html", "UTF-8", null);
            // Forces a redraw so the new HTML replaces any partly drawn error page at once.
            webview.invalidate();
        }
    }
}
