/*
 * Opens the system Settings data usage screen, named by an explicit component, when the view is
 * clicked, by calling startActivity on what the fragment's g() returns; if the device has no such
 * activity, the ActivityNotFoundException is caught and the click does nothing.
 */
package com.miritra.the.it.solution.market.library.tabs;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

class HotDataUsageClickListener
  implements android.view.View.OnClickListener
{

    public void onClick(View v)
    {
        try
        {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
            fragment.g().startActivity(intent);
        }
        catch(android.content.ActivityNotFoundException activitynotfoundexception) { }
        
    }

    final HotFragment fragment;

    HotDataUsageClickListener(HotFragment hotfragment)
    {
        fragment = hotfragment;
    }
}
