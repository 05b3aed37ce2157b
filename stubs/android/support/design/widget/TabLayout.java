/*
 * Stand-in for the Android support library's TabLayout: a horizontal android.widget.LinearLayout
 * with one Button a page of the ViewPager stand-in; tapping one shows its page.
 */
package android.support.design.widget;

import android.content.Context;
import android.support.v4.b.ba;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class TabLayout extends LinearLayout {

    public TabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds one tab a page, titled by the adapter. */
    public void setupWithViewPager(ViewPager viewPager) {
        ba adapter = viewPager.getAdapter();
        for (int position = 0; position < adapter.b(); position++) {
            Button tab = new Button(getContext());
            tab.setText(adapter.c(position));
            int page = position;
            tab.setOnClickListener(view -> viewPager.showPage(page));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
