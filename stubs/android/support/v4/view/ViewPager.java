/*
 * Stand-in for the Android support library's ViewPager: an android.widget.FrameLayout that shows
 * one page of its adapter at a time, through the framework FragmentManager.
 */
package android.support.v4.view;

import android.content.Context;
import android.support.v4.b.ba;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    private ba adapter;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the adapter and shows its first page. */
    public void setAdapter(ba adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    public ba getAdapter() {
        return adapter;
    }

    /** Puts the adapter's fragment for this position into this view. */
    public void showPage(int position) {
        adapter.getFragmentManager().getFrameworkFragmentManager().beginTransaction()
                .replace(getId(), adapter.a(position))
                .commit();
    }
}
