/*
 * Listener for the retry button on the no-network layout; it keeps the fragment it was built with,
 * so the click runs the transaction on that same instance.
 */
package com.miritra.the.it.solution.market.library.tabs;

import android.view.View;

class HotRetryClickListener
  implements android.view.View.OnClickListener
{

    public void onClick(View v)
    {
        // Rebuild this fragment through a fragment transaction
        fragment.i().a().b(fragment).c(fragment).b();
    }

    final HotFragment fragment;

    HotRetryClickListener(HotFragment hotfragment)
    {
        fragment = hotfragment;
    }
}
