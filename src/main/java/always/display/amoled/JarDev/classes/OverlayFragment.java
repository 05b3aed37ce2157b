/*
 * Builds the always-on overlay screen. It inflates the layout, sets up the chosen clock, memo and
 * battery views from stored preferences, applies the stored brightness and routes touches to a
 * gesture detector. It registers a notification receiver and a battery receiver that write into
 * its views, and it unregisters them in onDestroy. The helper receivers, listeners and runnables
 * read and write its package-private fields directly. When clock number 1 is selected, a
 * background thread refreshes the digital clock every ten seconds while clockRunning is true and
 * the fragment has an activity.
 */
package always.display.amoled.JarDev.classes;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.adapters.NotificationGridAdapter;
import always.display.amoled.JarDev.preferences.PreferenceStore;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class OverlayFragment
  extends Fragment
{
  /**
   * Set in onCreateView. onDestroy clears it only while it still points to this instance, so a
   * newer fragment's reference survives an older fragment's teardown.
   */
  public static OverlayFragment overlayFragment_obj;
  ClockSetup clocksSetting_obj;
  /**
   * The refresh thread checks this on each loop. The only place that sets it to false is
   * onDestroy, and only when clock 19 is selected; for other clocks the loop ends once getActivity
   * returns null.
   */
  boolean clockRunning = true;
  FontProvider fontSettings_obj;
  GridView grv_noti;
  ImageView imgSelecticon;
  LinearLayout linearLayout_clock;
  NotificationGridAdapter listNotifiAdapter;
  GestureDetector mGestureDetector;
  /**
   * Replaced on each notification broadcast, and null after a broadcast that has no "notifi"
   * extra.
   */
  ArrayList notifi_list;
  RelativeLayout relBattery;
  RelativeLayout rel_notifications;
  PreferenceStore sharedPreference_obj;
  TextView tvBatteryStatus;
  TextView tvDataSel;
  TextView tvMemo;
  TextView tvTitleSel;
  /**
   * Created once per fragment, so the same instances registered in checks_conditions are the ones
   * onDestroy unregisters.
   */
  private BroadcastReceiver getNotificationreceiver = new NotificationReceiver(this);
  private BroadcastReceiver mBatInfoReceiver = new BatteryReceiver(this);
  
  public static OverlayFragment getOverlayFragment_obj()
  {
    return overlayFragment_obj;
  }
  
  public static OverlayFragment newInstance()
  {
    return new OverlayFragment();
  }
  
  public void check_newstyle_clock()
  {
    // Only clock number 1 starts the ten-second refresh thread.
    if (sharedPreference_obj.getClok_selected_number() == 1) {
      run_thread();
    }
  }
  
  public void checks_conditions()
  {
    // "write memo text" is treated as the unset placeholder and shows an empty memo; the stored
    // size is applied only to real memo text.
    if (sharedPreference_obj.getClock_memo_tetx().equals("write memo text")) {
      tvMemo.setText("");
    } else {
      tvMemo.setText(sharedPreference_obj.getClock_memo_tetx());
      tvMemo.setTextSize(sharedPreference_obj.getClock_memo_size());
    }
    if (sharedPreference_obj.getBabttery_status()) {
      relBattery.setVisibility(View.VISIBLE);
    } else {
      relBattery.setVisibility(View.GONE);
    }
    // Each registration here is matched by one unregister in onDestroy, so this runs once, from
    // onCreateView.
    getActivity().registerReceiver(this.getNotificationreceiver, new IntentFilter("com.noti.NOTIFICATION_LISTENER_SERVICE"));
    getActivity().registerReceiver(this.mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
  }
  
  public void finish_layout()
  {
    getActivity().finish();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_overlay, container, false);
    overlayFragment_obj = this;
    this.clocksSetting_obj = new ClockSetup();
    this.fontSettings_obj = new FontProvider();
    TapGestureListener tapGestureListener = new TapGestureListener(getActivity());
    mGestureDetector = new GestureDetector(getActivity(), tapGestureListener);
    linearLayout_clock = view.findViewById(R.id.linear_clock);
    relBattery = view.findViewById(R.id.rel_battery);
    imgSelecticon = view.findViewById(R.id.img_select_icon);
    tvTitleSel = view.findViewById(R.id.txt_select_title);
    tvDataSel = view.findViewById(R.id.txt_select_data);
    rel_notifications = view.findViewById(R.id.relative_notidata);
    grv_noti = view.findViewById(R.id.grv_noti);
    tvBatteryStatus = view.findViewById(R.id.txt_battery);
    sharedPreference_obj = new PreferenceStore(getActivity());
    // The clock is built inside linear_clock from the stored clock number, so the preference store
    // must be created before this line.
    clocksSetting_obj.set_clocks_list(sharedPreference_obj.getClok_selected_number(), linearLayout_clock, getActivity());
    tvMemo = view.findViewById(R.id.txt_memo);
    tvMemo.setTypeface(fontSettings_obj.set_fonts_list(getActivity(), sharedPreference_obj.getClock_font_number()));
    tvBatteryStatus.setTypeface(fontSettings_obj.set_fonts_list(getActivity(), sharedPreference_obj.getClock_font_number()));
    tvMemo.setTextColor(sharedPreference_obj.getClock_color_value());
    tvBatteryStatus.setTextColor(sharedPreference_obj.getClock_color_value());
    // Both checks read the preference store and the views assigned above, so they must run after
    // those assignments.
    check_newstyle_clock();
    checks_conditions();
    view.setOnTouchListener(new OverlayTouchListener(this));
    WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
    // The stored brightness is a percentage, scaled to the window's 0 to 1 range: a stored 40
    // gives 0.4f.
    attributes.screenBrightness = (sharedPreference_obj.getAmoled_scrren_brightness() / 100f);
    getActivity().getWindow().setAttributes(attributes);
    return view;
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    if (sharedPreference_obj.getClok_selected_number() == 19) {
      clockRunning = false;
    }
    // The receivers were registered on this activity, so they are unregistered from it here.
    getActivity().unregisterReceiver(getNotificationreceiver);
    getActivity().unregisterReceiver(mBatInfoReceiver);
    if (overlayFragment_obj == this) {
      overlayFragment_obj = null;
    }
  }
  
  public void run_thread()
  {
    // The loop runs on its own thread so that its sleep does not block the UI thread; it posts
    // each redraw back through runOnUiThread.
    new Thread(new ClockRefreshTask(this)).start();
  }
}
