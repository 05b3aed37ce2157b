/*
 * Forwards every touch on the overlay view to the fragment's gesture detector and returns true,
 * which consumes the event so later events of the gesture keep arriving.
 */
package always.display.amoled.JarDev.classes;

import android.view.MotionEvent;
import android.view.View;

class OverlayTouchListener
  implements View.OnTouchListener
{
  final OverlayFragment fragment;
  
  OverlayTouchListener(OverlayFragment overlayFragment)
  {
    fragment = overlayFragment;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    fragment.mGestureDetector.onTouchEvent(event);
    return true;
  }
}
