/*
 * Stand-in for the Android support library's FragmentPagerAdapter (shrunk name ba): gives the
 * ViewPager stand-in its pages, their titles and the fragment manager that shows them.
 */
package android.support.v4.b;

public abstract class ba {

    private final ao fragmentManager;

    public ba(ao fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment manager the pages are shown through. */
    public ao getFragmentManager() {
        return fragmentManager;
    }

    /** The fragment of the page at this position. */
    public abstract ae a(int position);

    /** The number of pages. */
    public abstract int b();

    /** The title of the page at this position. */
    public abstract CharSequence c(int position);
}
