/*
 * Robolectric tests for GetNotiService, a notification listener. They check that it keeps the
 * ENABLE_NOTI flag in the GLANCE_PLUS preferences true only while it exists. They check that each
 * posted or removed notification broadcasts the whole active list as NotificationItem parcelables
 * under "notifi". They also check that clearnoti and clearallnoti commands sent with the
 * com.noti.NOTIFICATION_LISTENER_SERVICE action cancel notifications when sent by this app, while
 * the same command from another installed package changes nothing. post adds notifications to the
 * service's shadow, and lastBroadcastTitles reads the newest broadcast after draining the main
 * looper.
 */
package always.display.amoled.JarDev.sink_services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import always.display.amoled.JarDev.adapters.NotificationItem;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.service.notification.StatusBarNotification;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class GetNotiServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<GetNotiService> controller;
    private GetNotiService service;

    @Before
    public void setUp() {
        // Makes any AsyncTask run inline on the calling thread, so background work the service
        // starts has finished before a test reads broadcasts or counts notifications.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // Only onCreate runs here; the tests then call the listener callbacks on the service
        // directly.
        controller = Robolectric.buildService(GetNotiService.class).create();
        service = controller.get();
    }

    private String post(int id, String title) {
        Notification n = new Notification.Builder(app, "c").setContentTitle(title).setContentText(title + " text")
                .setSmallIcon(android.R.drawable.ic_dialog_info).build();
        // Every notification shares one package, so the id alone tells them apart; the returned
        // key is what the clear test later sends as idNotyRemove.
        return shadowOf(service).addActiveNotification("com.example.app", id, n);
    }

    private List<String> lastBroadcastTitles() {
        // Runs work the service posted to the main thread first, so its broadcast is already
        // recorded when the list is read.
        ShadowLooper.idleMainLooper();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the newest broadcast is read, so it must carry the full active list; after posting
        // A and B it yields "A/A text" and "B/B text".
        ArrayList<NotificationItem> list = sent.get(sent.size() - 1).getParcelableArrayListExtra("notifi");
        List<String> titles = new ArrayList<>();
        for (NotificationItem item : list) {
            titles.add(item.getTitle() + "/" + item.getName());
        }
        return titles;
    }

    @Test
    public void recordsEnabledFlagWhileRunning() {
        // Defaults are chosen against the expected value: false here and true below, so each
        // assertion fails if the service never wrote the flag.
        assertTrue(app.getSharedPreferences("GLANCE_PLUS", 0).getBoolean("ENABLE_NOTI", false));
        controller.destroy();
        assertFalse(app.getSharedPreferences("GLANCE_PLUS", 0).getBoolean("ENABLE_NOTI", true));
    }

    @Test
    public void postedAndRemovedNotificationsBroadcastTheActiveList() {
        post(1, "A");
        post(2, "B");
        // Only the second notification is reported, yet both titles are expected, so the broadcast
        // list comes from all active notifications and not just the one passed in.
        service.onNotificationPosted(service.getActiveNotifications()[1]);
        assertEquals(List.of("A/A text", "B/B text"), lastBroadcastTitles());
        StatusBarNotification gone = service.getActiveNotifications()[0];
        // Cancelling before the callback removes A from the active set, leaving only "B/B text" to
        // broadcast.
        service.cancelNotification(gone.getKey());
        service.onNotificationRemoved(gone);
        assertEquals(List.of("B/B text"), lastBroadcastTitles());
    }

    @Test
    public void clearCommandsCancelAndNoCommandOrOtherAppChangesNothing() throws Exception {
        post(1, "A");
        String key = post(2, "B");
        post(3, "C");
        // With no command extra, all three notifications stay.
        app.sendBroadcast(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE"));
        ShadowLooper.idleMainLooper();
        assertEquals(3, service.getActiveNotifications().length);
        // clearnoti cancels only the notification whose key is given, so B goes and A and C
        // remain.
        app.sendBroadcast(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").putExtra("command", "clearnoti").putExtra("idNotyRemove", key));
        ShadowLooper.idleMainLooper();
        assertEquals(2, service.getActiveNotifications().length);
        for (StatusBarNotification s : service.getActiveNotifications()) {
            assertNotEquals(key, s.getKey());
        }
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        // Installing the package lets createPackageContext succeed, so the next broadcast comes
        // from a package other than this app.
        shadowOf(app.getPackageManager()).installPackage(other);
        app.createPackageContext("com.example.other", 0).sendBroadcast(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").putExtra("command", "clearallnoti"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, service.getActiveNotifications().length);
        // The same clearallnoti from this app's own context removes the two remaining
        // notifications.
        app.sendBroadcast(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").putExtra("command", "clearallnoti"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, service.getActiveNotifications().length);
    }
}
