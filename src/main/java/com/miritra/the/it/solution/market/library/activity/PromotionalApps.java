/*
 * Builds a screen with a toolbar above four swipeable pages titled Hot, New, Tool and Games.
 * onCreate inflates the layout and tints the status bar on Lollipop and later. It then finds the
 * views and has setupViewPager fill a TabPagerAdapter before the TabLayout is linked to the pager.
 */
package com.miritra.the.it.solution.market.library.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.a.ag;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import com.miritra.the.it.solution.market.library.R;
import com.miritra.the.it.solution.market.library.tabs.GamesFragment;
import com.miritra.the.it.solution.market.library.tabs.HotFragment;
import com.miritra.the.it.solution.market.library.tabs.NewFragment;
import com.miritra.the.it.solution.market.library.tabs.ToolFragment;

/**
 * Displays the Promotional Apps in a Simple Tabbed page.
 */
public class PromotionalApps extends ag {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Pages appear in the order they are added, so another addFragment call here appends one more
     * page, and each fragment is paired with the title given in the same call.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(this, getSupportFragmentManager());
        String HOT = "Hot";
        adapter.addFragment(new HotFragment(), HOT);
        String NEW = "New";
        adapter.addFragment(new NewFragment(), NEW);

        String TOOL    = "Tool";
        adapter.addFragment(new ToolFragment(), TOOL);

        String GAMES = "Games";
        adapter.addFragment(new GamesFragment(), GAMES);
        viewPager.setAdapter(adapter);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_tabs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The window must draw system bar backgrounds and must not have translucent status
            // set, or the colour passed to setStatusBarColor does not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorlibraryPrimaryDarkpromotional));
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        // Runs after setupViewPager, so the pager already has its adapter when the tabs are linked
        // to it.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
}
