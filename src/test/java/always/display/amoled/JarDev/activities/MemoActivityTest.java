/*
 * Checks the MemoActivity round trip: an empty field at first, the save button writing the typed
 * text to PreferenceStore and finishing, then a new activity showing the saved text.
 */
package always.display.amoled.JarDev.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.preferences.PreferenceStore;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoActivityTest {

    @Test
    public void typedMemoIsStoredAndShownWhenReopenedWhileTheDefaultShowsEmpty() {
        MemoActivity activity = Robolectric.buildActivity(MemoActivity.class).setup().get();
        EditText memo = activity.findViewById(R.id.edt_memo);
        // With nothing stored, the memo field starts empty.
        assertEquals("", memo.getText().toString());
        memo.setText("Dentist at 9");
        activity.findViewById(R.id.btn_memo_save).performClick();
        assertEquals("Dentist at 9", new PreferenceStore(activity).getClock_memo_tetx());
        assertTrue(activity.isFinishing());
        // A second activity reads the memo back from the store, so the text outlives the first
        // instance.
        MemoActivity reopened = Robolectric.buildActivity(MemoActivity.class).setup().get();
        assertEquals("Dentist at 9", ((EditText) reopened.findViewById(R.id.edt_memo)).getText().toString());
    }
}
