/*
 * Stand-in for the Android support library's FragmentTransaction (name of the stand-in's own,
 * aw): hands on to android.app.FragmentTransaction.
 */
package android.support.v4.b;

import android.app.FragmentTransaction;

public class aw {

    private final FragmentTransaction transaction;

    aw(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Detaches the fragment. */
    public aw b(ae fragment) {
        transaction.detach(fragment);
        return this;
    }

    /** Attaches the fragment. */
    public aw c(ae fragment) {
        transaction.attach(fragment);
        return this;
    }

    /** Commits the transaction. */
    public int b() {
        return transaction.commit();
    }
}
