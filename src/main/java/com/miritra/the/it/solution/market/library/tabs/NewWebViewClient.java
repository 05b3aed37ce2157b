package com.miritra.the.it.solution.market.library.tabs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Routes clicked links to the app itself when installed, or to its store page when not, and
 * toggles the progress bar while pages load.
 */
class NewWebViewClient extends WebViewClient
{
	final NewFragment fragment;
	final ProgressBar progressBar;
	public boolean shouldOverrideUrlLoading(WebView view, String url) 
		    {
				 Intent i;
		    	// The package name is the value after '=' in the clicked link; the WebView opens a
		    	// link without one itself.
		    	String[] parts = url.split("=");
		    	if(parts.length < 2) return false;
		    	String PackageName =  parts[1];
		    	if(fragment.isPackageInstalled(PackageName)==true && fragment.g().getPackageManager().getLaunchIntentForPackage(PackageName) != null){
		    		// Not null here: an installed app without a launcher activity takes the store branch.
		    		Intent intent = fragment.g().getPackageManager().getLaunchIntentForPackage(PackageName);
		    		
				    fragment.a(intent);
				    fragment.webView.loadUrl("");
				    }else{
				    	
				    	try{
				    	// The store app is tried first; with no handler for market links,
				    	// ActivityNotFoundException falls through to the browser link.
				    	i = new Intent(Intent.ACTION_VIEW,Uri.parse(NewFragment.marketUrl+PackageName));
						fragment.a(i);
				    	fragment.webView.loadUrl("");
				    	}
				    	catch(android.content.ActivityNotFoundException anfe)
				    	{
				    		i =  new Intent(Intent.ACTION_VIEW,Uri.parse(NewFragment.webUrl+PackageName));
				    		fragment.a(i);
				    		fragment.webView.loadUrl("");
				    	}
				    	
				    }
		        // Returning true keeps the WebView from loading the clicked URL as well, since an
		        // external activity has taken it.
		        return true;
		    }
	
	  @Override
	  public void onPageFinished(WebView view, String url)
	  {
		  super.onPageFinished(view, url);
		    progressBar.setVisibility(View.INVISIBLE);

	    }

	  @Override
	  public void onPageStarted(WebView view, String url, Bitmap favicon)
	  {
	    super.onPageStarted(view, url, favicon);
	    progressBar.setVisibility(View.VISIBLE);	    }
	  /**
	   * Any load error replaces the page with the offline notice, whatever its cause.
	   */
	  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	  {
		  	 fragment.showNoNetwork(view);
	 
	    }

	NewWebViewClient(NewFragment newFragment, ProgressBar progress_3) {
		fragment = newFragment;
		progressBar = progress_3;
	}
	

}
