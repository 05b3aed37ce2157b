/*
 * When the screen turns off, asks OverlayService to show its overlay activity, passing along the
 * receiving context. Every action is logged, but no other action triggers anything.
 */
package always.display.amoled.JarDev.sink_services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class ScreenOffReceiver
  extends BroadcastReceiver
{
  final OverlayService service;
  
  ScreenOffReceiver(OverlayService overlayService)
  {
    service = overlayService;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    String action = intent.getAction();
    Log.d(OverlayService.TAG, "[onReceive]" + action);
    if (action.equals(Intent.ACTION_SCREEN_OFF))
    {
      Log.i("iamind", "[onReceive]Action OFF");
      service.showOverlayActivity(context);
    }
  }
}
