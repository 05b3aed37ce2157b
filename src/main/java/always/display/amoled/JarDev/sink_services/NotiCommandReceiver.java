/*
 * Carries out the commands that arrive on the notification service's broadcast action. "clearnoti"
 * cancels one notification, "list" starts a ListNotisTask for the service, and "clearallnoti"
 * cancels all notifications. Command names are matched ignoring case, and unknown commands do
 * nothing.
 */
package always.display.amoled.JarDev.sink_services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

class NotiCommandReceiver
  extends BroadcastReceiver
{
  final GetNotiService service;
  
  NotiCommandReceiver(GetNotiService getNotiService)
  {
    service = getNotiService;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    try
    {
      // A missing command is only logged; each branch below reads the extra again.
      if (intent.getStringExtra("command") == null) {
        Log.i("iaminq", "New Notification Service command = null ");
      } else if (intent.getStringExtra("command").equalsIgnoreCase("clearnoti"))
      {
        String packageName = intent.getStringExtra("packagerNoti");
        String tag = intent.getStringExtra("tagNoti");
        // Before API 21 notifications are cancelled by package, tag and id, later by key
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
          // Here idNotyRemove must hold a numeric id as text. Anything else throws
          // NumberFormatException, which the catch below handles.
          service.cancelNotification(packageName, tag, Integer.parseInt(intent.getStringExtra("idNotyRemove")));
        } else {
          // From API 21 on, the same extra is used as the notification key.
          service.cancelNotification(intent.getStringExtra("idNotyRemove"));
          Log.i("iaminq", "New Notification Service packNoty =  " + packageName);
        }
      }
      else if (intent.getStringExtra("command").equalsIgnoreCase("list"))
      {
        new ListNotisTask(service).execute();
        Log.i("iaminq", "New Notification Service packNoty = GetObjectNotiAsyn()");
      }
      else if (intent.getStringExtra("command").equalsIgnoreCase("clearallnoti"))
      {
        service.cancelAllNotifications();
      }
    }
    catch (Exception e)
    {
      // Any exception, such as a non-numeric id, is logged and dropped, so it does not escape
      // onReceive.
      Log.i("iaminq", "New Notification Service packNoty = ERRORRRR", e);
    }
  }
}
