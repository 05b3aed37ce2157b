/*
 * Handles taps on the notification grid by showing the tapped item's icon, title and name in the
 * fragment's detail views.
 */
package always.display.amoled.JarDev.classes;

import always.display.amoled.JarDev.adapters.NotificationItem;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class NotificationItemClickListener
  implements AdapterView.OnItemClickListener
{
  final NotificationReceiver receiver;
  
  NotificationItemClickListener(NotificationReceiver notificationReceiver)
  {
    receiver = notificationReceiver;
  }
  
  /**
   * The position indexes notifi_list directly, so the list must be the same one the grid's adapter
   * was built from; NotificationReceiver sets both together.
   */
  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // Notifications posted by this app itself are not shown in detail
    if (!((NotificationItem)receiver.fragment.notifi_list.get(position)).getPakage().equals("com.sink.apps.always.on.display.amoled"))
    {
      // The icon is kept as encoded image bytes and is decoded on every tap, over the whole array
      // from offset 0 to its length.
      byte[] imageBytes = ((NotificationItem)receiver.fragment.notifi_list.get(position)).getImaBitmap();
      receiver.fragment.imgSelecticon.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
      receiver.fragment.tvTitleSel.setText(((NotificationItem)receiver.fragment.notifi_list.get(position)).getTitle());
      receiver.fragment.tvDataSel.setText(((NotificationItem)receiver.fragment.notifi_list.get(position)).getName());
    }
  }
}
