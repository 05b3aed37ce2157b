package always.display.amoled.JarDev.activities;

import always.display.amoled.JarDev.classes.OverlayFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * The full-screen window that OverlayService opens when the screen goes off (black through its
 * manifest theme). It shows over the lock screen, keeps the screen on and holds OverlayFragment.
 */
public class OverlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, OverlayFragment.newInstance()).commit();
        }
    }
}
