/*
 * On each broadcast it receives, starts OverlayService when the stored main-service preference is
 * on; otherwise it does nothing.
 */
package always.display.amoled.JarDev.sink_services;

import always.display.amoled.JarDev.preferences.PreferenceStore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RebootReceiver
  extends BroadcastReceiver
{
  @Override
  public void onReceive(Context context, Intent intent)
  {
    if (new PreferenceStore(context).getClock_mainservice()) {
      context.startService(new Intent(context, OverlayService.class));
    }
  }
}
