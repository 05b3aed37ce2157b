/*
 * Listens to system notification events and turns each posted or removed notification into a
 * "list" command broadcast on the shared action. Its own NotiCommandReceiver handles that command.
 * While the service is alive it keeps that receiver registered, and it records in the GLANCE_PLUS
 * preferences whether the service is running.
 */
package always.display.amoled.JarDev.sink_services;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.ArrayList;

public class GetNotiService
  extends NotificationListenerService
{
  ArrayList models;
  private NotiCommandReceiver nlservicereciver;
  private SharedPreferences sharedPreferences;
  private Context mContext;
  private Intent intent;
  
  /**
   * Uses commit, which writes synchronously, so the flag is stored before onCreate or onDestroy
   * continues.
   */
  private void saveStatusNoti(boolean enabled)
  {
    sharedPreferences = getSharedPreferences("GLANCE_PLUS", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putBoolean("ENABLE_NOTI", enabled);
    editor.commit();
  }
  
  @Override
  public void onCreate()
  {
    mContext = getApplicationContext();
    nlservicereciver = new NotiCommandReceiver(this);
    IntentFilter filter = new IntentFilter();
    filter.addAction("com.noti.NOTIFICATION_LISTENER_SERVICE");
    Log.i("iaminq", "New Notification Service ");
    // Only senders signed like this app may send it commands.
    registerReceiver(nlservicereciver, filter, getPackageName() + ".permission.NOTI_COMMAND", null);
    saveStatusNoti(true);
    super.onCreate();
  }
  
  @Override
  public void onDestroy()
  {
    // Reverses onCreate's order: the receiver is removed first, then the running flag is cleared.
    unregisterReceiver(nlservicereciver);
    saveStatusNoti(false);
    super.onDestroy();
  }
  
  @Override
  public void onNotificationPosted(StatusBarNotification notification)
  {
    // Only the command is sent, not the notification itself; a receiver that handles "list" starts
    // a task with this service to get the list.
    Intent intent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
    intent.putExtra("command", "list");
    sendBroadcast(intent);
    super.onNotificationPosted(notification);
  }
  
  @Override
  public void onNotificationRemoved(StatusBarNotification notification)
  {
    Intent intent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
    intent.putExtra("command", "list");
    sendBroadcast(intent);
    super.onNotificationRemoved(notification);
  }
}
