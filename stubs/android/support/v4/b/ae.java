/*
 * Stand-in for the Android support library's Fragment (shrunk name ae): hands on to
 * android.app.Fragment.
 */
package android.support.v4.b;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ae extends Fragment {

    public ae() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** The fragment's view; none by default. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        a(savedInstanceState);
    }

    /** Called once the activity is created; does nothing by default. */
    public void a(Bundle savedInstanceState) {
    }

    /** The activity this fragment is in. */
    public final Activity g() {
        return getActivity();
    }

    /** The fragment manager that holds this fragment. */
    public final ao i() {
        return new ao(getFragmentManager());
    }

    /** Starts an activity. */
    public void a(Intent intent) {
        startActivity(intent);
    }
}
