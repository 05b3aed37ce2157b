/*
 * Tests the MainActivity splash by advancing the main looper's clock by hand. The hand-off to
 * FirstActivity must fire at 5 s, and must not fire at all when the splash has been left first.
 */
package always.display.amoled.JarDev.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // The splash stays 5 s, then opens FirstActivity and finishes.
    @Test
    public void splashOpensFirstActivityAfterFiveSeconds() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At 4.9 s nothing has started; the next 100 ms brings the clock to exactly 5 s.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // Rule: a splash left with Back (destroyed) before 5 s opens nothing.
    @Test
    public void splashLeftBeforeFiveSecondsOpensNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity splash = controller.get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        splash.onBackPressed();
        // The splash is driven to destroy after 2 s, so the 5 s idle below runs past the original
        // deadline.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
