/*
 * Tests the three buttons of TextFontsActivity: a font list dialog, a colour picker in an
 * AlertDialog, and a memo size dialog with a seek bar, each writing its result to PreferenceStore.
 * The button helper picks a button by its position in the layout root. The touch helper sends one
 * ACTION_DOWN at a fraction of a view's width, which is how the picker's bars are steered.
 */
package always.display.amoled.JarDev.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.preferences.PreferenceStore;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TextFontsActivityTest {

    /**
     * Child 0 of the content root's layout is the font button, 1 the colour button and 2 the size
     * button, as the tests use them.
     */
    private static View button(TextFontsActivity activity, int index) {
        return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    private static void touch(View view, float fraction) {
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, at y = 1, with x as width times fraction, e.g. 0.5 on a 200
        // px bar lands at 100.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() * fraction, 1, 0));
    }

    @Test
    public void fontDialogListsFortyTwoFontsMarksTheStoredOneAndStoresATap() {
        TextFontsActivity activity = Robolectric.buildActivity(TextFontsActivity.class).setup().get();
        // The first pass expects the mark on 41, the stored font before any tap; after 7 is
        // stored, the second pass expects the mark on 7.
        for (int stored : new int[] {41, 7}) {
            button(activity, 0).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ListView fonts = dialog.findViewById(R.id.lv_fonts);
            assertEquals(42, fonts.getAdapter().getCount());
            for (int i = 0; i < 42; i++) {
                // A null convertView makes getView build every row, so all 42 positions are
                // checked whether or not they are on screen.
                ImageView mark = fonts.getAdapter().getView(i, null, fonts).findViewById(R.id.img_fontsel);
                assertEquals(i == stored ? R.drawable.cb_on : R.drawable.cb_off, shadowOf(mark.getDrawable()).getCreatedFromResId());
            }
            // A tap stores the position and dismisses the dialog.
            fonts.performItemClick(null, 7, 7);
            assertFalse(dialog.isShowing());
            assertEquals(7, new PreferenceStore(activity).getClock_font_number());
        }
    }

    @Test
    public void colourPickerStoresThePreviewOnOkWhiteOnDefaultAndNothingOnCancel() {
        TextFontsActivity activity = Robolectric.buildActivity(TextFontsActivity.class).setup().get();
        PreferenceStore store = new PreferenceStore(activity);
        button(activity, 1).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The picker is the first child of the dialog's custom panel; its children 0 and 1 are
        // touched and child 2 is read.
        ViewGroup picker = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        touch(picker.getChildAt(1), 0.5f);
        touch(picker.getChildAt(0), 1 / 3f);
        // Child 0 at a third of its width gives hue 120 (a third of 360), and child 1 at half
        // gives value 0.5, with full saturation; child 2's background previews that colour.
        int chosen = Color.HSVToColor(new float[] {120f, 1f, 0.5f});
        assertEquals(chosen, ((ColorDrawable) picker.getChildAt(2).getBackground()).getColor());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(chosen, store.getClock_color_value());
        // Negative (cancel) keeps the colour stored on OK, and neutral resets it to white; each
        // round first moves the hue to 0.9 of the bar, so the preview differs from the stored
        // value.
        int[] buttons = {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};
        int[] stored = {chosen, Color.WHITE};
        for (int i = 0; i < 2; i++) {
            button(activity, 1).performClick();
            ShadowLooper.idleMainLooper();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            touch(((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0), 0.9f);
            dialog.getButton(buttons[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
            assertEquals(stored[i], store.getClock_color_value());
        }
    }

    @Test
    public void sizeDialogShowsPercentAndStoresTheMemoSizeAtLeastTwenty() {
        TextFontsActivity activity = Robolectric.buildActivity(TextFontsActivity.class).setup().get();
        PreferenceStore store = new PreferenceStore(activity);
        button(activity, 2).performClick();
        // Confirming with the untouched seek bar stores 30, the default memo size.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_upd_dok).performClick();
        assertEquals(30, store.getClock_memo_size());
        int[] progress = {5, 60};
        // Progress 5 is raised to the floor of 20, and 60 is kept.
        int[] stored = {20, 60};
        for (int i = 0; i < 2; i++) {
            button(activity, 2).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView percent = dialog.findViewById(R.id.txtPercentage);
            assertEquals(store.getClock_memo_size() + " %", percent.getText().toString());
            ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(progress[i]);
            assertEquals(progress[i] + " %", percent.getText().toString());
            dialog.findViewById(R.id.btn_upd_dok).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(stored[i], store.getClock_memo_size());
        }
    }
}
