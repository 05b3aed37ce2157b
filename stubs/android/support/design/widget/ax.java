/*
 * Stand-in for the Android support library's NavigationView.OnNavigationItemSelectedListener
 * (shrunk name ax).
 */
package android.support.design.widget;

import android.view.MenuItem;

public interface ax {

    boolean onNavigationItemSelected(MenuItem item);
}
