/*
 * Opens the system settings data usage screen when its view is clicked, starting it through the
 * object that the ToolFragment's g() returns.
 */
package com.miritra.the.it.solution.market.library.tabs;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

/**
 * Gives the option to go to the data usage page.
 */
class DataUsageClickListener implements View.OnClickListener {
    final ToolFragment fragment;

    DataUsageClickListener(ToolFragment tf) {
        this.fragment = tf;
    }

    @Override
    public void onClick(View v) {
        // The component is named explicitly, so a settings app without this activity makes the
        // start fail with ActivityNotFoundException. That exception is caught and ignored, and the
        // click does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
            fragment.g().startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }
}
