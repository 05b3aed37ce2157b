/*
 * Stand-in for the Android support library's DrawerLayout: an android.widget.FrameLayout whose
 * child laid out at gravity start is the drawer, hidden until opened.
 */
package android.support.v4.widget;

import android.content.Context;
import android.support.v7.a.e;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    private View drawer;
    private e toggle;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Finds the child at gravity start (or left) and hides it. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                drawer = child;
                drawer.setVisibility(View.GONE);
            }
        }
    }

    /** Takes the drawer toggle. */
    public void a(e toggle) {
        this.toggle = toggle;
    }

    /** Opens the drawer over the other children. */
    public void openDrawer(int gravity) {
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
    }

    /** Closes the drawer. */
    public void f(int gravity) {
        drawer.setVisibility(View.GONE);
    }

    /** Whether the drawer is open. */
    public boolean g(int gravity) {
        return drawer.getVisibility() == View.VISIBLE;
    }
}
