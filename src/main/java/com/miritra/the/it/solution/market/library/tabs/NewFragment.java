/*
 * Builds one WebView tab: a() tunes the WebView's settings and checks connectivity once. When
 * online, the WebView starts loading and the tab layout is returned. When offline, the WebView is
 * hidden and a no-network layout is returned instead, with its Wi-Fi, data usage and retry
 * controls wired to listeners that hold this fragment. NewWebViewClient reads webView and the two
 * static URL prefixes, and calls isPackageInstalled and showNoNetwork.
 */
package com.miritra.the.it.solution.market.library.tabs;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miritra.the.it.solution.market.library.R;

public class NewFragment extends android.support.v4.b.ae
{
	Button retryButton;
    WebView webView;
    /**
     * The client joins a package name onto marketUrl first, and onto webUrl only when launching
     * the market URI throws ActivityNotFoundException.
     */
    static String marketUrl = "market://details?id=";
    static String webUrl = "https://play.google.com/store/apps/details?id="; 
    
    /**
     * Private, and a() is its only caller. Returns true if any NetworkInfo whose type name equals
     * WIFI or MOBILE, ignoring case, is connected. For example, two entries both disconnected give
     * false, and an empty array skips the loop and also gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager)g().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] allNetworkInfo;
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        int i;

        allNetworkInfo = manager.getAllNetworkInfo();
        i = 0;
        for( ; i < allNetworkInfo.length; i++)
        {
            NetworkInfo networkInfo = allNetworkInfo[i];
            if ((networkInfo.getTypeName().equalsIgnoreCase("WIFI")) && networkInfo.isConnected())
            wifiAvailable = true;
            if ((networkInfo.getTypeName().equalsIgnoreCase("MOBILE")) && networkInfo.isConnected())
            mobileAvailable = true;
        }
        if (wifiAvailable == true || mobileAvailable == true )
            return true;
        else
        return false;
         
    }
    
    /**
     * A package counts as installed exactly when getPackageInfo does not throw
     * NameNotFoundException, so an installed app with no launcher activity still returns true; the
     * client checks the launch intent separately.
     */
    boolean isPackageInstalled(String packageName) 
    {
         PackageManager pm = g().getPackageManager(); 
                boolean installed = false; 
                try
                { 
                    pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES); 
                    installed = true; 
                } 
                catch (PackageManager.NameNotFoundException e) 
                { 
                   installed = false; 
                } 
                return installed;}

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
    	// A local that is reassigned to the no-network layout when offline, so a() then returns
    	// that layout instead of the one holding the WebView.
    	View rootView = inflater.inflate(R.layout.new_fragment, container, false);
    	webView = (WebView)rootView.findViewById(R.id.webview_new);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
       
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; U; Android 2.2; en-gb; Nexus One Build/FRF50) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1");
        webView.setFocusableInTouchMode(true);
        webView.requestFocus();
       
        ProgressBar progressBar = (ProgressBar)rootView.findViewById(R.id.progress_3);
        // Connectivity is checked only here, once per call of a(); nothing checks it again while
        // this view is shown unless the retry listener rebuilds the fragment.
        if(isNetworkAvailable()==true)
        {
        webView.loadUrl("");
        }
        else 
        {
        	webView.setVisibility(View.GONE);
        	// From here on, the returned view is the no-network layout, so the WebView configured
        	// above is not part of what the caller shows.
        	rootView = inflater.inflate(R.layout.have_no_networkconnection, container, false);
        	 retryButton = (Button)rootView.findViewById(R.id.retrybutton);
        	TextView tv_wifi_setting = (TextView)rootView.findViewById(R.id.textView3);
        	TextView tv_datausage = (TextView)rootView.findViewById(R.id.textView6);
        	 tv_wifi_setting.setOnClickListener(new NewWifiClickListener(this));
        	 tv_datausage.setOnClickListener(new NewDataUsageClickListener(this));
     
             retryButton.setOnClickListener(new NewRetryClickListener(this));
        }
    	// The client is set in both branches; it shows and hides progressBar around page loads and
    	// sends load errors to showNoNetwork.
    	webView.setWebViewClient(new NewWebViewClient(this, progressBar));
    return rootView;
    
    }
    @Override
    public void a(Bundle savedInstanceState)
    {
        super.a(savedInstanceState);
    }
    /**
     * Does nothing for a null view. Otherwise it first loads about:blank, then replaces the
     * content with the inline HTML notice using a null base URL and a null history URL, and
     * invalidate requests a redraw.
     */
    public void showNoNetwork(WebView view)
	{
		if (view != null)
		{
			view.loadUrl("about:blank");
			String outPopup = 
					"<html><body>\n"
					+"<style>\n"
					+"\n"
					+"#outPopUp {\n"
					+"  position: absolute;\n"
					+"  width: 400px;\n"
					+"  height: 200px;\n"
					+"  z-index: 15;\n"
					+"  font-size:40px;\n"
					+"  top: 50%;\n"
					+"  left: 50%;\n"
					+"  margin: -150px 0 0 -150px;\n"
					+"\n"
					+"}\n"
					+"\n"
					+"</style>\n"
					+"<div id=outPopup>\n"
					+"\n"
					+"No Internet connection. Please make sure your are connected with internet."
					+"</div></body>\n"
					+"</html></html>";
			
			view.loadDataWithBaseURL(null, outPopup, "text/html", "UTF-8", null);
			view.invalidate();
					
		}
	}     

}
