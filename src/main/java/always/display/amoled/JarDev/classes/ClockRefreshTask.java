package always.display.amoled.JarDev.classes;

import android.app.Activity;

class ClockRefreshTask
  implements Runnable
{
  final OverlayFragment fragment;
  
  ClockRefreshTask(OverlayFragment overlayFragment)
  {
    fragment = overlayFragment;
  }
  
  @Override
  public void run()
  {
    try
    {
      // Refresh the clock on the UI thread every 10 seconds while the fragment is attached
      Activity activity;
      while ((fragment.clockRunning) && ((activity = fragment.getActivity()) != null))
      {
        activity.runOnUiThread(new DigitalClockRefresher(this));
        Thread.sleep(10000L);
      }
    }
    catch (InterruptedException e)
    {
      e.printStackTrace();
    }
  }
}
