/*
 * Stand-in for the Android support library's AppCompatActivity (shrunk name ag): hands on to
 * android.app.Activity.
 */
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.b.ao;
import android.support.v7.widget.Toolbar;

public class ag extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ao getSupportFragmentManager() {
        return new ao(getFragmentManager());
    }
}
