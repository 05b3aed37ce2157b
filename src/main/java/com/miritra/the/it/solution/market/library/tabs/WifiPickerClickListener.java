/*
 * Asks for the system Wi-Fi network picker through the fragment's a(Intent) when clicked.
 */
package com.miritra.the.it.solution.market.library.tabs;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

class WifiPickerClickListener implements View.OnClickListener {
    final ToolFragment fragment;

    WifiPickerClickListener(ToolFragment tf) {
        this.fragment = tf;
    }
    @Override
    public void onClick(View v) {
        // Any exception is caught and dropped, so the click fails silently.
        try {
            Intent wifi = new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK);
            fragment.a(wifi);
        } catch (Exception ex) {

        }
    }
}
