/*
 * Checks that ACTION_BOOT_COMPLETED starts OverlayService only when PreferenceStore's
 * clock_mainservice flag is true. The test sets the flag through the store and reads the
 * application's started-service queue after each broadcast.
 */
package always.display.amoled.JarDev.sink_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import always.display.amoled.JarDev.preferences.PreferenceStore;
import android.app.Application;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RebootReceiverTest {

    // After boot the service starts with the flag on, and not with it off.
    @Test
    public void bootStartsOverlayServiceOnlyWhenFlagOn() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore store = new PreferenceStore(app);
        store.setClock_mainservice(false);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        // With the flag off the queue stays empty, so the start found below can only come from the
        // second broadcast.
        assertNull(shadowOf(app).getNextStartedService());

        store.setClock_mainservice(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OverlayService.class.getName(), started.getComponent().getClassName());
        // A second read is null, so one boot broadcast starts the service once.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
