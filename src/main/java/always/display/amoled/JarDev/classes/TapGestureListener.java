/*
 * Handles gestures on the overlay and closes it through the shared OverlayFragment instance after
 * a confirmed single tap, a double tap or a fling, but only when the matching preference is on.
 * Every callback that returns a value returns true, so GestureDetector reports each of these
 * events as handled. The remaining callbacks only log or do nothing.
 */
package always.display.amoled.JarDev.classes;

import always.display.amoled.JarDev.preferences.PreferenceStore;
import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class  TapGestureListener implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {

    PreferenceStore preferenceStore;

    Context context;
    TapGestureListener(Context context) {
        preferenceStore = new PreferenceStore(context);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Log.i("iaming", "  onDoubleTap");
        // When this preference is on, getOverlayFragment_obj() must return an instance, or the
        // call below throws a NullPointerException.
        if(preferenceStore.getDoubble_tap())
            OverlayFragment.getOverlayFragment_obj().finish_layout();
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        Log.i("iaming", "  onDoubleTapEvent");
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Log.i("iaming", "  onDown");
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if(preferenceStore.getFiling_tap())
            OverlayFragment.getOverlayFragment_obj().finish_layout();
        Log.i("iaming", "  onFilling");
        return true;
    }


    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Log.i("iaming", "  onScroll");
        return true;
    }


    @Override
    public void onShowPress(MotionEvent e) {
        Log.i("iaming", "  onShowPress");
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // GestureDetector calls this only after it has ruled out a double tap, so one gesture
        // never closes the overlay through both this path and onDoubleTap.
        if(preferenceStore.getSingle_tap())
            OverlayFragment.getOverlayFragment_obj().finish_layout();
        Log.i("iaming", "  onSingleTapConfirmed");
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Log.i("iaming", "  onSingleTapUp");
        return true;
    }
}
