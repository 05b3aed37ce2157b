/*
 * Shows the battery charge as a percentage in the overlay fragment's battery text view whenever a
 * battery-changed broadcast arrives.
 */
package always.display.amoled.JarDev.classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryReceiver
  extends BroadcastReceiver
{
  final OverlayFragment fragment;
  
  BatteryReceiver(OverlayFragment overlayFragment)
  {
    fragment = overlayFragment;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    // If the level extra is missing, the value falls back to 0, so the view reads "0%".
    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
    fragment.tvBatteryStatus.setText(String.valueOf(level) + "%");
  }
}
