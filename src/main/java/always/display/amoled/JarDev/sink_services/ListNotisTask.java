/*
 * A background task over the notification listener service. doInBackground runs off the main
 * thread: it reads the service's active notifications, copies their text, ids, post time, intents,
 * views and icon into NotificationItems, and assigns the list to the service. onPostExecute then
 * runs on the main thread and broadcasts that same list, so receivers and the service see one list
 * per run.
 */
package always.display.amoled.JarDev.sink_services;

import always.display.amoled.JarDev.adapters.NotificationItem;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Builds one NotificationItem per active notification of the service, keeps the list in the
 * service's models and broadcasts it under "notifi".
 */
class ListNotisTask extends AsyncTask<Void, Void, ArrayList<NotificationItem>> {
    final GetNotiService service;

    ListNotisTask(GetNotiService getNotiService) {
        service = getNotiService;
    }

    @Override
    protected ArrayList<NotificationItem> doInBackground(Void... params) {
        ArrayList<NotificationItem> list = new ArrayList<NotificationItem>();
        // Null while the listener is not connected.
        StatusBarNotification[] active = service.getActiveNotifications();
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                Notification notification = sbn.getNotification();
                NotificationItem item = new NotificationItem();
                item.setTitle(text(notification.extras, Notification.EXTRA_TITLE));
                // The notification body text goes into name.
                item.setName(text(notification.extras, Notification.EXTRA_TEXT));
                item.setPakage(sbn.getPackageName());
                item.setIdNoty(sbn.getId());
                item.setTagNoty(sbn.getTag());
                item.setKeyNoty(sbn.getKey());
                item.setTime(sbn.getPostTime());
                item.setPendingIntent(notification.contentIntent);
                item.setRemoteView(notification.contentView);
                item.setImaBitmap(iconBytes(sbn));
                list.add(item);
            }
        }
        // A new list replaces the models list on each run rather than being changed in place; it
        // is empty when no notification is active.
        service.models = list;
        return list;
    }

    @Override
    protected void onPostExecute(ArrayList<NotificationItem> list) {
        Intent intent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        // putParcelableArrayListExtra accepts only Parcelable element types, so NotificationItem
        // must stay Parcelable.
        intent.putParcelableArrayListExtra("notifi", list);
        service.sendBroadcast(intent);
    }

    private static String text(Bundle extras, String key) {
        CharSequence value = extras.getCharSequence(key);
        // A missing extra stays null, so an item may carry a null title or name.
        return value == null ? null : value.toString();
    }

    /**
     * The small icon, from the posting package's resources, as PNG bytes; an empty array when it
     * cannot be drawn.
     */
    private byte[] iconBytes(StatusBarNotification sbn) {
        try {
            // The icon id belongs to the posting package's resources, not this app's; a package
            // that is no longer installed throws here and ends in the catch.
            Drawable icon = service.getPackageManager().getResourcesForApplication(sbn.getPackageName()).getDrawable(sbn.getNotification().icon);
            // createBitmap throws for a width or height of zero or less, as with icons that have
            // no intrinsic size, and the catch turns this into the empty array.
            Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            icon.draw(canvas);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
