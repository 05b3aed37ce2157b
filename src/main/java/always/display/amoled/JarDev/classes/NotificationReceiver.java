/*
 * Receives broadcasts on the notification action. When the notification preference is on, it makes
 * the grid visible and rebuilds the grid's adapter and item click listener from the list in the
 * "notifi" extra.
 */
package always.display.amoled.JarDev.classes;

import always.display.amoled.JarDev.adapters.NotificationGridAdapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

class NotificationReceiver
  extends BroadcastReceiver
{
  final OverlayFragment fragment;
  
  NotificationReceiver(OverlayFragment overlayFragment)
  {
    fragment = overlayFragment;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    // With the preference off, nothing is changed, so the views keep their earlier visibility and
    // contents.
    if (fragment.sharedPreference_obj.getNoti_service())
    {
      fragment.grv_noti.setVisibility(View.VISIBLE);
      fragment.rel_notifications.setVisibility(View.VISIBLE);
      Log.i("iaminu", "main broadReceiver Notification ONN");
      // The fragment's list is replaced even when the extra is missing. Broadcasts without it,
      // such as the service's "list" commands, leave the list null and the old adapter in place.
      fragment.notifi_list = intent.getParcelableArrayListExtra("notifi");
      if (fragment.notifi_list != null)
      {
        fragment.listNotifiAdapter = new NotificationGridAdapter(fragment.notifi_list, fragment.getActivity());
        fragment.grv_noti.setAdapter(fragment.listNotifiAdapter);
        fragment.grv_noti.setOnItemClickListener(new NotificationItemClickListener(this));
      }
      else
      {
        Log.i("iaminu", "main broadReceiver model list = null");
      }
    }
    else
    {
      Log.i("iaminu", "main broadReceiver Notification Off");
    }
  }
}
