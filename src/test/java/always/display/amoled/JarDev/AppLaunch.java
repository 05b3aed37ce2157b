/*
 * A Robolectric test that builds the splash activity and runs the main looper five seconds ahead
 * so its delayed runnable fires. It then builds whichever activity the splash started and walks
 * that activity's view tree. It asserts nothing; a failure shows only as an exception, such as a
 * null intent.
 */
package always.display.amoled.JarDev;

import static org.robolectric.Shadows.shadowOf;

import always.display.amoled.JarDev.activities.MainActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its launcher does, lets the splash's 5 seconds pass and prints the screen that
 * then shows with the texts of its buttons. Run with: mvn -B -q test -Dtest=AppLaunch
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Showing: " + splash.getClass().getSimpleName());
        // This runs tasks posted with delays up to five seconds; a longer splash delay would leave
        // no started activity, and next would be null.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class comes from the started intent's component, so the test follows whatever screen
        // the splash chose.
        Class<? extends Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing next gives the new activity the intent, with its extras, that the splash sent.
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println("After 5 s: " + shown.getClass().getSimpleName()
                + (splash.isFinishing() ? " (splash finished)" : ""));
        printButtons(shown.getWindow().getDecorView());
    }

    /**
     * This is depth-first: a Button prints its text, and any ViewGroup recurses into its children
     * in index order.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("  button: " + ((Button) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printButtons(group.getChildAt(i));
            }
        }
    }
}
