/*
 * On click, hands the fragment's a method an intent for the system Wi-Fi network picker; any
 * exception from that call is caught and ignored, so the click then has no effect.
 */
package com.miritra.the.it.solution.market.library.tabs;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

class NewWifiClickListener
  implements android.view.View.OnClickListener
{

    public void onClick(View v)
    {
        try
        {
            fragment.a(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
        }
        catch(Exception exception) { }
    }

    final NewFragment fragment;

    NewWifiClickListener(NewFragment newfragment)
    {
        fragment = newfragment;
    }
}
