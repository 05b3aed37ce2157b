/*
 * Tests what OverlayActivity shows through OverlayFragment, driven by PreferenceStore values
 * written before the activity is built: clock type, memo text, size, colour and font, battery
 * line, brightness, close gestures and the notification grid. Each test sets the flags it relies
 * on before calling overlay(). Gestures are sent as raw MotionEvents to the fragment's root view,
 * reached through the static OverlayFragment.getOverlayFragment_obj(). Broadcasts deliver battery
 * and notification updates.
 */
package always.display.amoled.JarDev.classes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.activities.OverlayActivity;
import always.display.amoled.JarDev.adapters.NotificationItem;
import always.display.amoled.JarDev.preferences.PreferenceStore;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OverlayFragmentTest {
    /**
     * Writes go through the application context, the same storage the overlay activity reads when
     * it is created.
     */
    private final PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());

    private Activity overlay() {
        return Robolectric.buildActivity(OverlayActivity.class).setup().get();
    }

    @Test
    public void showsStoredClockMemoBatteryAndBrightness() {
        // Clock 6 gives an analog clock, and font 3 is expected to load the f33.ttf asset.
        prefs.setClock_selected_number(6);
        prefs.setClock_memo_tetx("Hello");
        prefs.setClock_memo_size(40);
        prefs.setClock_color_value(Color.RED);
        prefs.setClock_font_number(3);
        prefs.setBabttery_status(true);
        prefs.setAmoled_scrren_brightness(50);
        Activity a = overlay();
        assertTrue(a.findViewById(R.id.clock) instanceof Analog_Clock);
        TextView memo = a.findViewById(R.id.txt_memo);
        assertEquals("Hello", memo.getText().toString());
        assertEquals(Color.RED, memo.getCurrentTextColor());
        // Memo size is applied in sp, so 40 becomes 40 times scaledDensity pixels.
        assertEquals(40 * a.getResources().getDisplayMetrics().scaledDensity, memo.getTextSize(), 0.01f);
        assertTrue(shadowOf(memo.getTypeface()).getFontDescription().getFamilyName().endsWith("f33.ttf"));
        // A battery-changed broadcast with level 77 shows as "77%" once the main looper has run
        // the receiver.
        a.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 77));
        ShadowLooper.idleMainLooper();
        assertEquals("77%", ((TextView) a.findViewById(R.id.txt_battery)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rel_battery).getVisibility());
        // Brightness 50 is applied to the window as 0.5.
        assertEquals(0.5f, a.getWindow().getAttributes().screenBrightness, 0.0001f);
    }

    @Test
    public void digitalClockDefaultMemoAndBatteryOff() {
        prefs.setClock_selected_number(1);
        prefs.setBabttery_status(false);
        // The time is sampled before and after setup, so a minute that turns over during setup
        // still matches one of them.
        String before = new SimpleDateFormat("HH:mm").format(new Date());
        ActivityController<OverlayActivity> c = Robolectric.buildActivity(OverlayActivity.class).setup();
        String after = new SimpleDateFormat("HH:mm").format(new Date());
        Activity a = c.get();
        View clock = ((android.view.ViewGroup) a.findViewById(R.id.linear_clock)).getChildAt(0);
        // The digital clock is the first child of linear_clock, and its own first child holds the
        // HH:mm text.
        String time = ((TextView) ((DigitalClock) clock).getChildAt(0)).getText().toString();
        assertTrue(time, time.equals(before) || time.equals(after));
        assertEquals("", ((TextView) a.findViewById(R.id.txt_memo)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.rel_battery).getVisibility());
        c.destroy();
    }

    /**
     * Sends one event at x = 100 and the given y; down is the gesture's start time and at is this
     * event's time.
     */
    private static void touch(View root, int action, long down, long at, float y) {
        root.dispatchTouchEvent(MotionEvent.obtain(down, at, action, 100, y, 0));
    }

    /**
     * A tap is a down and then an up 20 ms later at the same point.
     */
    private static void tap(View root, long t) {
        touch(root, MotionEvent.ACTION_DOWN, t, t, 100);
        touch(root, MotionEvent.ACTION_UP, t, t + 20, 100);
    }

    @Test
    public void singleTapClosesOnlyWhenFlagOn() {
        prefs.setSingle_tap(false);
        Activity a = overlay();
        View root = OverlayFragment.getOverlayFragment_obj().getView();
        tap(root, SystemClock.uptimeMillis());
        // Idles one second so any delayed tap handling has run before finishing is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(a.isFinishing());
        prefs.setSingle_tap(true);
        tap(root, SystemClock.uptimeMillis());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(a.isFinishing());
    }

    @Test
    public void doubleTapClosesOnlyWhenFlagOn() {
        prefs.setSingle_tap(false);
        prefs.setDoubble_tap(false);
        Activity a = overlay();
        View root = OverlayFragment.getOverlayFragment_obj().getView();
        long t = SystemClock.uptimeMillis();
        tap(root, t);
        // Two taps 100 ms apart form a double tap; single tap is off, so only the double-tap flag
        // can close the screen.
        tap(root, t + 100);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(a.isFinishing());
        prefs.setDoubble_tap(true);
        t = SystemClock.uptimeMillis();
        tap(root, t);
        tap(root, t + 100);
        // No idling comes before this check, so the double tap is expected to finish the activity
        // during the second tap.
        assertTrue(a.isFinishing());
    }

    @Test
    public void flingClosesOnlyWhenFlagOn() {
        prefs.setSingle_tap(false);
        prefs.setDoubble_tap(false);
        prefs.setFiling_tap(false);
        Activity a = overlay();
        View root = OverlayFragment.getOverlayFragment_obj().getView();
        for (boolean on : new boolean[] {false, true}) {
            prefs.setFiling_tap(on);
            long t = SystemClock.uptimeMillis();
            touch(root, MotionEvent.ACTION_DOWN, t, t, 100);
            // The finger moves 400 px down within 20 ms; the same gesture closes the screen only
            // in the round where the fling flag is on.
            touch(root, MotionEvent.ACTION_MOVE, t, t + 10, 300);
            touch(root, MotionEvent.ACTION_UP, t, t + 20, 500);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(on, a.isFinishing());
        }
    }

    /**
     * Builds an item whose icon bytes are an 8 by 8 PNG, so the detail view has an image to
     * decode.
     */
    private static NotificationItem item(String pkg, String title, String text) {
        NotificationItem n = new NotificationItem();
        n.setPakage(pkg);
        n.setTitle(title);
        n.setName(text);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        n.setImaBitmap(png.toByteArray());
        return n;
    }

    @Test
    public void notificationListFillsGridAndTapShowsDetail() {
        prefs.setNoti_service(true);
        Activity a = overlay();
        ArrayList<NotificationItem> list = new ArrayList<>();
        list.add(item("com.example.mail", "Inbox", "2 new mails"));
        // Tapping this second item leaves the detail title empty, unlike the first item.
        list.add(item("com.sink.apps.always.on.display.amoled", "Own", "own text"));
        // Lists arrive under the "notifi" extra as parcelable items in this broadcast action.
        a.sendBroadcast(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").putParcelableArrayListExtra("notifi", list));
        ShadowLooper.idleMainLooper();
        GridView grid = a.findViewById(R.id.grv_noti);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.relative_notidata).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        TextView title = a.findViewById(R.id.txt_select_title);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        // Tapping row 1 leaves the title empty; tapping row 0 fills the title, the text and the
        // icon.
        assertEquals("", title.getText().toString());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals("Inbox", title.getText().toString());
        assertEquals("2 new mails", ((TextView) a.findViewById(R.id.txt_select_data)).getText().toString());
        assertNotNull(((ImageView) a.findViewById(R.id.img_select_icon)).getDrawable());
    }

    @Test
    public void notificationsOffOrNoListShowNothing() {
        // With the flag off, a received list is ignored: grid and detail stay GONE and no adapter
        // is set.
        prefs.setNoti_service(false);
        Activity a = overlay();
        ArrayList<NotificationItem> list = new ArrayList<>();
        list.add(item("com.example.mail", "Inbox", "2 new mails"));
        a.sendBroadcast(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").putParcelableArrayListExtra("notifi", list));
        ShadowLooper.idleMainLooper();
        GridView grid = a.findViewById(R.id.grv_noti);
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.relative_notidata).getVisibility());
        assertNull(grid.getAdapter());
        prefs.setNoti_service(true);
        // With the flag on but no "notifi" extra, the grid still gets no adapter.
        a.sendBroadcast(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE"));
        ShadowLooper.idleMainLooper();
        assertNull(grid.getAdapter());
    }
}
