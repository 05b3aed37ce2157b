/*
 * Stand-in for the Android support library's NavigationView: a vertical android.widget.LinearLayout
 * showing the items of the menu its app:menu attribute names, one TextView each; a tap calls the
 * listener.
 */
package android.support.design.widget;

import always.display.amoled.JarDev.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {

    private ax listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Opaque and clickable, so the drawer hides and shields the content under it.
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {R.attr.menu});
        int menuRes = attributes.getResourceId(0, 0);
        attributes.recycle();
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            TextView itemView = new TextView(context);
            itemView.setText(item.getTitle());
            itemView.setTextColor(Color.BLACK);
            itemView.setPadding(48, 32, 48, 32);
            itemView.setOnClickListener(view -> listener.onNavigationItemSelected(item));
            addView(itemView);
        }
    }

    public void setNavigationItemSelectedListener(ax listener) {
        this.listener = listener;
    }
}
