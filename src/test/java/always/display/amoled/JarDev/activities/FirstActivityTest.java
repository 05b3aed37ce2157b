/*
 * Tests FirstActivity, the main screen: the overlay service toggle, the four buttons after it in
 * the same layout, the navigation drawer opened from the toolbar, Back handling and the options
 * menu. Service starts and stops are read from the application's shadow, and the main-service flag
 * from PreferenceStore, so each test sees both the side effect and the saved state. openDrawer
 * clicks the toolbar's navigation button, which it finds by content description.
 */
package always.display.amoled.JarDev.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.preferences.PreferenceStore;
import always.display.amoled.JarDev.sink_services.OverlayService;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.miritra.the.it.solution.market.library.activity.PromotionalApps;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * Store page for the app's own package: drawer child 1 opens it with a VIEW intent, and child
     * 4 shares it as text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=always.display.amoled.JarDev";

    // The screen starts the service (flag on) on the first run; the toggle stops it, a new
    // screen keeps it off, and the toggle starts it again.
    @Test
    public void serviceToggleStopsAndStartsOverlayService() {
        // Services are started on the application context, so the Application's shadow records
        // them, not the activity's.
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore store = new PreferenceStore(app);
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(store.getClock_mainservice());
        // Clears the service started on the first run and drains one stopped-service record, so
        // the assertions below see only the toggle's effect.
        shadowOf(app).clearStartedServices();
        shadowOf(app).getNextStoppedService();

        Button toggle = activity.findViewById(R.id.btn_Firstservice);
        toggle.performClick();
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(store.getClock_mainservice());
        assertEquals(R.drawable.toggle_off, shadowOf(toggle.getBackground()).getCreatedFromResId());

        // A second FirstActivity built while the flag is off must not start the service and must
        // show toggle_off.
        toggle = Robolectric.buildActivity(FirstActivity.class).setup().get().findViewById(R.id.btn_Firstservice);
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(store.getClock_mainservice());
        assertEquals(R.drawable.toggle_off, shadowOf(toggle.getBackground()).getCreatedFromResId());
        toggle.performClick();
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStoppedService());
        assertTrue(store.getClock_mainservice());
        assertEquals(R.drawable.toggle_on, shadowOf(toggle.getBackground()).getCreatedFromResId());
    }

    // Clock style, Customize (no ad loaded), Memo and Text font open their screens.
    @Test
    public void mainButtonsOpenTheirScreens() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        View toggle = activity.findViewById(R.id.btn_Firstservice);
        ViewGroup box = (ViewGroup) toggle.getParent();
        // The four screen buttons are found by position, right after the toggle in the same
        // parent.
        int at = box.indexOfChild(toggle);
        String[] texts = {"Clock style", "Customize", "Memo", "Text font"};
        Class<?>[] screens = {ClocksListActivity.class, CustomizeClocks.class, MemoActivity.class, TextFontsActivity.class};
        for (int i = 0; i < texts.length; i++) {
            Button button = (Button) box.getChildAt(at + 1 + i);
            assertEquals(texts[i], button.getText().toString());
            button.performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // Each drawer item, opened from the toolbar's navigation button, does its action.
    @Test
    public void drawerItemsDoTheirActions() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ViewGroup nav = activity.findViewById(R.id.nav_view);
        // Indexed by drawer child: a non-null entry expects a VIEW intent with that data; a null
        // entry expects nothing started, except child 4, which shares through a chooser.
        String[] views = {null, STORE, null, "https://play.google.com", null, "https://privacy.example/policy"};
        // Child 2 goes last because it finishes the activity, and finishing stays set, which would
        // break the check on every later item.
        for (int i : new int[] {0, 1, 3, 4, 5, 2}) {
            openDrawer(activity);
            assertEquals(View.VISIBLE, nav.getVisibility());
            // Every item closes the drawer, leaving nav_view GONE.
            nav.getChildAt(i).performClick();
            assertEquals(View.GONE, nav.getVisibility());
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (views[i] != null) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(views[i], started.getDataString());
            } else if (i == 4) {
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                // The chooser wraps the SEND intent in EXTRA_INTENT, and that inner intent carries
                // the store page as its text.
                Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, inner.getAction());
                assertEquals(STORE, inner.getStringExtra(Intent.EXTRA_TEXT));
            } else {
                assertNull(started);
            }
            // Only child 2 finishes the activity.
            assertEquals(i == 2, activity.isFinishing());
        }
    }

    // Rule: Back closes an open drawer first, and only then leaves the screen.
    @Test
    public void backClosesOpenDrawerBeforeLeaving() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        View nav = activity.findViewById(R.id.nav_view);
        openDrawer(activity);
        // The first Back closes the open drawer and keeps the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, nav.getVisibility());
        assertFalse(activity.isFinishing());
        // With the drawer closed, Back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // The options menu's action_settings opens PromotionalApps.
    @Test
    public void settingsMenuOpensPromotionalApps() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // clickMenuItem returns true when the menu handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
        assertEquals(PromotionalApps.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void openDrawer(FirstActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ArrayList<View> found = new ArrayList<>();
        // The navigation button is matched by the toolbar's navigation content description, and
        // the first match is clicked.
        toolbar.findViewsWithText(found, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }
}
