package com.miritra.the.it.solution.market.library.tabs;

import android.view.View;

//reloads the fragment when the retry button is tapped.
class RetryClickListener implements View.OnClickListener {
    final ToolFragment fragment;

    /**
     * Holds the fragment so it can be detached and reattached.
     */
    RetryClickListener(ToolFragment tf) {
        this.fragment = tf;
    }
    /**
     * Detaching then attaching in one transaction rebuilds the view, which rechecks connectivity.
     */
    @Override
    public void onClick(View v) {
        //this is what enables the fragment to refresh.
        fragment.i().a().b(fragment).c(fragment).b();
    }
}
