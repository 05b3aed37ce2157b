package always.display.amoled.JarDev.classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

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
    int level = intent.getIntExtra("level", 0);
    fragment.tvBatteryStatus.setText(String.valueOf(level) + "%");
  }
}
