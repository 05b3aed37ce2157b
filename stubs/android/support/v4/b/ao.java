/*
 * Stand-in for the Android support library's FragmentManager (shrunk name ao): hands on to
 * android.app.FragmentManager.
 */
package android.support.v4.b;

import android.app.FragmentManager;

public class ao {

    private final FragmentManager fragmentManager;

    public ao(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The framework fragment manager behind this one. */
    public FragmentManager getFrameworkFragmentManager() {
        return fragmentManager;
    }

    /** Begins a transaction. */
    public aw a() {
        return new aw(fragmentManager.beginTransaction());
    }
}
