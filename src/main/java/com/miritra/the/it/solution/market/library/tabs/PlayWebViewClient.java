package com.miritra.the.it.solution.market.library.tabs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Opens clicked app links in the installed app or in Google Play.
 */
class PlayWebViewClient extends WebViewClient {
    /**
     * Drives the progress bar and sends app links out to the app or the Play Store.
     */
    final ToolFragment fragment;
    final ProgressBar progressBar;

    PlayWebViewClient(ToolFragment fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(ProgressBar.INVISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(ProgressBar.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Any load error replaces the page with the offline message.
        fragment.showOfflineMessage(view);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intent uriStartIntent;
        // Takes the text after the first "="; "…details?id=com.example.app" gives
        // "com.example.app". The WebView opens a URL without "=" itself, and a later
        // "&" parameter stays attached to the id.
        String[] parts = url.split("=");
        if (parts.length < 2) return false;
        String appID = parts[1];

        // If installed with a launcher activity, the app is launched directly instead of opening
        // its store page.
        if (fragment.isPackageInstalled(appID) && fragment.g().getPackageManager().getLaunchIntentForPackage(appID) != null) {
            // the package is installed, so we launch it.
            uriStartIntent = fragment.g().getPackageManager().getLaunchIntentForPackage(appID);
            fragment.a(uriStartIntent);
            fragment.webView.loadUrl("");
        } else {
            try {
                // pick up google play
                uriStartIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ToolFragment.marketPrefix + appID));
                fragment.a(uriStartIntent);
                fragment.webView.loadUrl("");
            } catch (ActivityNotFoundException anfe) {
                // use the browser
                uriStartIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ToolFragment.webPlayPrefix + appID));
                fragment.a(uriStartIntent);
                fragment.webView.loadUrl("");
            }
        }
        // Returning true keeps the WebView from loading the clicked URL as well.
        return true;
    }
}
