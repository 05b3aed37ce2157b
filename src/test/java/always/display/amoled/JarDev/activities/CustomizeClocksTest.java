/*
 * Tests the CustomizeClocks screen against PreferenceStore. Five toggles each flip a stored flag
 * and swap their background between toggle_on and toggle_off. The notification toggle can also
 * open the notification listener settings. A brightness dialog with a seek bar sets the
 * brightness. Each test builds a fresh activity and reads results back through a new
 * PreferenceStore on the same context, so the values checked are the ones the screen wrote.
 */
package always.display.amoled.JarDev.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.preferences.PreferenceStore;
import always.display.amoled.JarDev.sink_services.GetNotiService;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomizeClocksTest {

    @Test
    public void eachToggleFlipsItsStoredFlagAndImage() {
        CustomizeClocks activity = Robolectric.buildActivity(CustomizeClocks.class).setup().get();
        int[] ids = {R.id.btn_noti, R.id.btn_single_tap, R.id.btn_double_tap, R.id.btn_filing, R.id.btn_battery};
        // Starting states in the same order as ids: single and double tap start on, the other
        // three start off.
        boolean[] on = {false, true, true, false, false};
        for (int i = 0; i < 5; i++) {
            View toggle = activity.findViewById(ids[i]);
            // getCreatedFromResId reports which drawable resource the background came from, which
            // is how the on and off images are told apart.
            assertEquals(on[i] ? R.drawable.toggle_on : R.drawable.toggle_off, shadowOf(toggle.getBackground()).getCreatedFromResId());
            toggle.performClick();
            assertEquals(on[i] ? R.drawable.toggle_off : R.drawable.toggle_on, shadowOf(toggle.getBackground()).getCreatedFromResId());
        }
        // After one click each, every flag holds the opposite of its starting value in on[].
        PreferenceStore store = new PreferenceStore(activity);
        assertTrue(store.getNoti_service());
        assertFalse(store.getSingle_tap());
        assertFalse(store.getDoubble_tap());
        assertTrue(store.getFiling_tap());
        assertTrue(store.getBabttery_status());
    }

    @Test
    public void notificationsOnOpenListenerSettingsOnlyWhileTheServiceIsNotRunning() {
        CustomizeClocks activity = Robolectric.buildActivity(CustomizeClocks.class).setup().get();
        View noti = activity.findViewById(R.id.btn_noti);
        noti.performClick();
        // Turning notifications on while GetNotiService is not among the running services opens
        // the listener settings screen.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        noti.performClick();
        // The second click turns the flag off and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(activity, GetNotiService.class);
        // With GetNotiService registered as running in the shadow ActivityManager, the third click
        // turns the flag back on without opening the settings screen.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        noti.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(new PreferenceStore(activity).getNoti_service());
    }

    @Test
    public void brightnessDialogShowsPercentSavesAtLeastTwentyAndCancelKeepsIt() {
        CustomizeClocks activity = Robolectric.buildActivity(CustomizeClocks.class).setup().get();
        // The brightness button is found by position, as the last child of the layout's root view.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View adjust = screen.getChildAt(screen.getChildCount() - 1);
        PreferenceStore store = new PreferenceStore(activity);
        adjust.performClick();
        // Confirming with the untouched seek bar stores 20, the lowest brightness the screen
        // keeps.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_upd_dok).performClick();
        assertEquals(20, store.getAmoled_scrren_brightness());
        int[] progress = {10, 70, 40};
        // Progress 10 is raised to 20 on OK, 70 is stored as is, and 40 is cancelled, so 70 stays.
        int[] stored = {20, 70, 70};
        for (int i = 0; i < 3; i++) {
            adjust.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView percent = dialog.findViewById(R.id.txtPercentage);
            // The dialog opens showing the stored value followed by " %".
            assertEquals(store.getAmoled_scrren_brightness() + " %", percent.getText().toString());
            ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(progress[i]);
            assertEquals(progress[i] + " %", percent.getText().toString());
            // Moving the seek bar applies max(20, progress)/100 to the window straight away, e.g.
            // 10 gives 0.2, before OK or Cancel is pressed.
            assertEquals(Math.max(20, progress[i]) / 100f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
            // The first two rounds press OK and the third presses Cancel; both buttons close the
            // dialog.
            dialog.findViewById(i < 2 ? R.id.btn_upd_dok : R.id.btn_upd_dcancel).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(stored[i], store.getAmoled_scrren_brightness());
        }
    }
}
