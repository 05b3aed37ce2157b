/*
 * Drives ClocksListActivity under Robolectric and reads its list only through the list adapter,
 * which both tests expect to hold 23 rows. One test taps rows and checks that the chosen number
 * reaches PreferenceStore only through the confirm dialog's positive button. The other renders
 * every row and inspects what each clock view drew.
 */
package always.display.amoled.JarDev.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.classes.Analog_Clock;
import always.display.amoled.JarDev.classes.DigitalClock;
import always.display.amoled.JarDev.preferences.PreferenceStore;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ClocksListActivityTest {

    @Test
    public void tappedClockIsStoredOnlyWhenConfirmed() {
        ClocksListActivity activity = Robolectric.buildActivity(ClocksListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_clocks);
        assertEquals(23, list.getAdapter().getCount());
        // A null view still reaches the item-click listener; position 5 is the value the dialog
        // should commit.
        list.performItemClick(null, 5, 5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted to the main looper before the store is read.
        ShadowLooper.idleMainLooper();
        assertEquals(5, new PreferenceStore(activity).getClok_selected_number());
        // Position 9 is declined, so the stored value must still be 5 from the first round.
        list.performItemClick(null, 9, 9);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(5, new PreferenceStore(activity).getClok_selected_number());
    }

    @Test
    public void rowOneIsDigitalAndOtherRowsDrawTheHandSetOfTheirNumberModFour() {
        ClocksListActivity activity = Robolectric.buildActivity(ClocksListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_clocks);
        String[] dials = {"childe_watch", "spider_watch", "red_clock", "green_clock"};
        for (int i = 0; i < 23; i++) {
            // Each row is a ViewGroup whose first child is the clock view; a null convertView
            // makes getView build a fresh row.
            View clock = ((ViewGroup) list.getAdapter().getView(i, null, list)).getChildAt(0);
            // Row 1 is the digital clock and has no dial drawable to check.
            if (i == 1) {
                assertTrue(clock instanceof DigitalClock);
                continue;
            }
            // A 60 by 60 bitmap is enough for Robolectric's canvas shadow to record draw calls,
            // and its description lists each drawable drawn.
            Canvas canvas = new Canvas(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
            ((Analog_Clock) clock).draw(canvas);
            // The dial is chosen by row number mod 4, e.g. row 6 expects red_clock and row 9
            // expects spider_watch; the trailing newline keeps a longer name with the same start
            // from matching.
            assertTrue(shadowOf(canvas).getDescription().contains("drawable/" + dials[i % 4] + "\n"));
        }
    }
}
