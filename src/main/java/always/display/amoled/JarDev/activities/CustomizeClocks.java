/*
 * A screen of on/off toggles and a brightness setting for the clocks, all backed by
 * PreferenceStore. onCreate finds five buttons and creates the store. check_conditions then paints
 * each button from its stored flag, and one listener class per button, each given this activity,
 * is attached. AdjustBrightness opens a dialog whose seek bar, percent label and Save/Cancel
 * buttons are wired to listener classes that receive this activity and the dialog. The seekBar,
 * txtPerc and window fields are reassigned each time that dialog opens.
 */
package always.display.amoled.JarDev.activities;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.preferences.PreferenceStore;
import always.display.amoled.JarDev.sink_services.GetNotiService;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.a.ag;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class CustomizeClocks extends ag {
    SeekBar seekBar;
    TextView txtPerc;
    int seekbar_val = 50;
    Button btnNoti, btnSingle, btnDoubble, btnfiling, btnBattery;
    PreferenceStore sharedPreference_obj;
    int brightness;
    Window window;

    /**
     * Scans the running services for one whose class name equals GetNotiService's fully qualified
     * name. Integer.MAX_VALUE is passed as the limit so the list is not cut short. It returns
     * false when nothing matches, including when the list is empty.
     */
    final boolean isNLServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (GetNotiService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The View argument is ignored; any caller simply opens the brightness dialog.
     */
    public void AdjustBrightness(View view) {
        brightness_dialog();
    }

    /**
     * Each call builds a new Dialog and repoints the seekBar, txtPerc and window fields at it, so
     * those fields always refer to the most recently opened dialog.
     */
    public void brightness_dialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_brightness_seekbar);
        Button btnSave = (Button) dialog.findViewById(R.id.btn_upd_dok);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_upd_dcancel);
        this.seekBar = (SeekBar) dialog.findViewById(R.id.seekBar);
        // With a maximum of 100 and a "%" label, progress reads as a percentage from 0 to 100.
        seekBar.setMax(100);
        this.txtPerc = (TextView) dialog.findViewById(R.id.txtPercentage);
        // The label is the stored number followed by " %"; for example, a stored 75 shows "75 %".
        this.txtPerc.setText(this.sharedPreference_obj.getAmoled_scrren_brightness()+" %");
        this.window = getWindow();
        this.seekBar.setKeyProgressIncrement(1);
        // The listener is attached before setProgress below so it receives the starting value. If
        // the stored value equals the bar's current progress, 0 for a new bar, setProgress reports
        // no change and the listener is not called.
        this.seekBar.setOnSeekBarChangeListener(new CustomizeSeekBarListener(this));
        // Progress starts from the stored brightness, so an unset value shows 1, and the listener
        // sets the brightness that Save stores.
        this.seekBar.setProgress(this.sharedPreference_obj.getAmoled_scrren_brightness());
        btnCancel.setOnClickListener(new CustomizeDismissListener(this, dialog));
        btnSave.setOnClickListener(new CustomizeSaveBrightnessListener(this, dialog));
        dialog.show();
    }

    /**
     * Sets each of the five buttons to the on or off drawable from its stored flag. When a flag
     * has never been saved, notification shows off, single tap on, double tap on, filing off and
     * battery off. It must run after sharedPreference_obj and all five buttons have been assigned.
     */
    public void check_conditions() {
        if (this.sharedPreference_obj.getNoti_service()) {
            this.btnNoti.setBackgroundResource(R.drawable.toggle_on);
        } else {
            this.btnNoti.setBackgroundResource(R.drawable.toggle_off);
        }
        if (this.sharedPreference_obj.getSingle_tap()) {
            this.btnSingle.setBackgroundResource(R.drawable.toggle_on);
        }else{
            this.btnSingle.setBackgroundResource(R.drawable.toggle_off);
        }
        if (this.sharedPreference_obj.getDoubble_tap()) {
            this.btnDoubble.setBackgroundResource(R.drawable.toggle_on);
        }else{
            this.btnDoubble.setBackgroundResource(R.drawable.toggle_off);
        }
        if (this.sharedPreference_obj.getFiling_tap()) {
            this.btnfiling.setBackgroundResource(R.drawable.toggle_on);
        }else{
            this.btnfiling.setBackgroundResource(R.drawable.toggle_off);
        }
        if (this.sharedPreference_obj.getBabttery_status()) {
            this.btnBattery.setBackgroundResource(R.drawable.toggle_on);
        }else{
            this.btnBattery.setBackgroundResource(R.drawable.toggle_off);
        }

    }

    /**
     * btnNoti is not wired here; onCreate attaches NotiToggleListener to it separately.
     */
    public void clicks_buttons() {
        this.btnSingle.setOnClickListener(new SingleTapToggleListener(this));
        this.btnDoubble.setOnClickListener(new DoubleTapToggleListener(this));
        this.btnfiling.setOnClickListener(new FilingTapToggleListener(this));
        this.btnBattery.setOnClickListener( new BatteryToggleListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_clocks);
        this.btnNoti = (Button) findViewById(R.id.btn_noti);
        this.btnSingle = (Button) findViewById(R.id.btn_single_tap);
        this.btnDoubble = (Button) findViewById(R.id.btn_double_tap);
        this.btnfiling = (Button) findViewById(R.id.btn_filing);
        this.btnBattery = (Button) findViewById(R.id.btn_battery);


        // The store is created before check_conditions because that method reads it on its first
        // line.
        this.sharedPreference_obj = new PreferenceStore(this);


        check_conditions();

        this.btnNoti.setOnClickListener(new NotiToggleListener(this));
        clicks_buttons();
    }

}
