/*
 * Holds the pager's pages as two parallel lists, fragments and titles, both filled only by
 * addFragment. a(position) and c(position) read the same index of these lists, and b() reports how
 * many fragments were added.
 */
package com.miritra.the.it.solution.market.library.activity;

import android.support.v4.b.ae;
import android.support.v4.b.ao;
import android.support.v4.b.ba;

import java.util.ArrayList;
import java.util.List;

class TabPagerAdapter extends ba {

    private final List<ae> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    final PromotionalApps activity;

    public TabPagerAdapter(PromotionalApps aty, ao fm) {
        super(fm);
        this.activity = aty;
    }

    @Override
    public ae a(int position) {
        return fragments.get(position);
    }

    /**
     * Both lists grow together, so one index names a fragment and its title; any position at or
     * past b() throws IndexOutOfBoundsException.
     */
    public void addFragment(ae fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public CharSequence c(int position) {
        return titles.get(position);
    }
}
