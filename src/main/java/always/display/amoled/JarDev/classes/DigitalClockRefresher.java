/*
 * Runs on the UI thread after ClockRefreshTask posts it, and asks the fragment's new-style clock
 * to redraw its digital display.
 */
package always.display.amoled.JarDev.classes;

import android.util.Log;

class DigitalClockRefresher
  implements Runnable
{
  final ClockRefreshTask task;
  
  DigitalClockRefresher(ClockRefreshTask clockRefreshTask)
  {
    task = clockRefreshTask;
  }
  
  @Override
  public void run()
  {
    task.fragment.clocksSetting_obj.getNewStyleClock().new_digital_refresh();
    Log.i("iamino", " Timer call");
  }
}
