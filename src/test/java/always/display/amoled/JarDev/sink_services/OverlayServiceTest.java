/*
 * Tests OverlayService's reaction to screen broadcasts. While the service exists,
 * ACTION_SCREEN_OFF starts OverlayActivity, and that activity shows an OverlayFragment in its
 * content view. ACTION_SCREEN_ON starts nothing, and neither does a screen-off after the service
 * is destroyed. Each broadcast is followed by idling the main looper so the receiver has run
 * before the started-activity queue is read.
 */
package always.display.amoled.JarDev.sink_services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import always.display.amoled.JarDev.activities.OverlayActivity;
import always.display.amoled.JarDev.classes.OverlayFragment;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void screenOffOpensOverlayActivityWithFragment() {
        Robolectric.buildService(OverlayService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OverlayActivity.class.getName(), started.getComponent().getClassName());
        // A start from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the test requires
        // it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The activity is built from the recorded intent, so it gets the same extras the service
        // set.
        Activity overlay = Robolectric.buildActivity(OverlayActivity.class, started).setup().get();
        assertTrue(overlay.getFragmentManager().findFragmentById(android.R.id.content) instanceof OverlayFragment);
    }

    @Test
    public void otherActionsAndStoppedServiceOpenNothing() {
        ServiceController<OverlayService> service = Robolectric.buildService(OverlayService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
        // After destroy, the screen-off below is expected to start nothing, so the receiver must
        // not outlive the service.
        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
