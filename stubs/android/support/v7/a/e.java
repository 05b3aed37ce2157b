/*
 * Stand-in for the Android support library's ActionBarDrawerToggle (shrunk name e): gives the
 * android.widget.Toolbar a navigation button that opens the DrawerLayout stand-in.
 */
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;

public class e {

    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDescriptionRes;

    public e(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescriptionRes,
            int closeDescriptionRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescriptionRes = openDescriptionRes;
    }

    /** Puts the navigation button on the toolbar; a click opens the drawer. */
    public void a() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(openDescriptionRes);
        toolbar.setNavigationOnClickListener(view -> drawerLayout.openDrawer(Gravity.START));
    }
}
