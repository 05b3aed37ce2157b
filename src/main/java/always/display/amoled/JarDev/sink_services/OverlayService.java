/*
 * The screen-off receiver is registered in onCreate and unregistered in onDestroy, so screen-off
 * handling lasts exactly as long as the service. ScreenOffReceiver is given this service, and
 * showOverlayActivity starts OverlayActivity from any context.
 */
package always.display.amoled.JarDev.sink_services;

import always.display.amoled.JarDev.activities.OverlayActivity;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Always-on service: while it runs, the screen going off opens OverlayActivity.
 */
public class OverlayService extends Service {
    static final String TAG = "OverlayService";
    private ScreenOffReceiver screenOffReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        screenOffReceiver = new ScreenOffReceiver(this);
        // ACTION_SCREEN_OFF is delivered only to receivers registered at runtime like this one,
        // not to ones declared in the manifest.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This asks the system to recreate the service after it is killed, and onCreate then
        // registers the receiver again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void showOverlayActivity(Context context) {
        Intent intent = new Intent(context, OverlayActivity.class);
        // This flag is required when starting an activity from a context that is not an activity,
        // such as this service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
