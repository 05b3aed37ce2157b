/*
 * Wraps one private SharedPreferences file named by PREFER_NAME, with a typed getter and a
 * commit-based setter for each setting. The preferences object, context and editor are static, so
 * every instance shares them and each new construction replaces them with its own context. Every
 * accessor re-fetches the preferences from the stored context before reading or writing, and each
 * getter supplies its own default for a missing key. The public key constants hold the strings
 * actually written to disk, and those strings differ from the field names.
 */
package always.display.amoled.JarDev.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    /**
     * Public and static so other classes can query it directly, as FirstActivity does with
     * contains(). It stays null until the first PreferenceStore is constructed.
     */
    public static SharedPreferences pref;
    // Shared preferences file name
    public static final String PREFER_NAME = "BlockerPrefrences";
    /**
     * MODE_PRIVATE makes the file readable and writable only by this app.
     */
    public static int PRIVATE_MODE = Context.MODE_PRIVATE;
    // Context
    private static Context _context;
    // Editor for Shared preferences
    private static SharedPreferences.Editor editor;

    /**
     * These strings are the keys saved on disk, and their values do not match the field names.
     * Renaming a field is harmless, but changing a string orphans its stored value and the getter
     * falls back to its default.
     */
    public static String clock_memo_tetx = "u_code";
    public static String screen_status = "u_msgcode";
    public static String clock_color_value = "u_id";
    public static String babttery_status = "u_organid";
    public static String amoled_scrren_brightness = "u_firstname";
    public static String single_tap = "login";
    public static String clock_selected_number = "lastmsgid";
    public static String filing_tap = "duhurtime";
    public static String clock_memo_size = "asrtime";
    public static String clock_font_number = "totalsendsms";
    public static String sms_error_status = "errorstatus";


    /**
     * FirstActivity reads this key directly through pref.contains, so the string also controls
     * first-run behaviour there.
     */
    public static String clock_mainservice = "tddownloadsms";
    public static String noti_service = "tdsendsms";
    public static String doubble_tap = "duhuralarm";
    public static String clock_font_size = "totalitems";
    public static String isha_alarm = "ishaalarm";


    // Constructor
    @SuppressLint("CommitPrefEdits")
    public PreferenceStore(Context context) {
        // Although assigned through this, the field is static, so the context of the most recently
        // constructed instance serves all instances.
        this._context = context;
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        // The setters each declare a local editor that shadows this static one, so none of their
        // puts go through it.
        editor = pref.edit();
    }

    /**
     * Returns 1 when the key is missing; CustomizeClocks uses the value as seek bar progress on a
     * 0 to 100 scale.
     */
    public int getAmoled_scrren_brightness() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getInt(amoled_scrren_brightness, 1);
    }

    public boolean getBabttery_status() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(babttery_status, false);
    }

    public int getClock_color_value() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getInt(clock_color_value, -1);
    }

    public int getClock_font_number() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getInt(clock_font_number, 41);
    }

    public int getClock_font_size() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getInt(clock_font_size, 30);
    }

    /**
     * getBoolean always yields a value, so the boxed result is never null. Because the default is
     * false, FirstActivity checks contains() to tell a first run apart from a stored false.
     */
    public Boolean getClock_mainservice() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(clock_mainservice, false);
    }

    public int getClock_memo_size() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getInt(clock_memo_size, 30);
    }

    /**
     * A missing key gives the placeholder "write memo text", not null.
     */
    public String getClock_memo_tetx() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getString(clock_memo_tetx, "write memo text");
    }

    public int getClok_selected_number() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getInt(clock_selected_number, 0);
    }

    /**
     * Double tap and single tap default to true, unlike the other flags, so a fresh install shows
     * those two toggles on.
     */
    public Boolean getDoubble_tap() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(doubble_tap, true);
    }

    public Boolean getFiling_tap() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(filing_tap, false);
    }

    public Boolean getNoti_service() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(noti_service, false);
    }

    public Boolean getScreen_status() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(screen_status, false);
    }

    public boolean getSingle_tap() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(single_tap, true);
    }

    public int getSms_error_status() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getInt(sms_error_status, 0);
    }

    /**
     * commit() writes synchronously before returning, so a getter called right afterwards sees the
     * new value. Its boolean success result is not checked.
     */
    public void setAmoled_scrren_brightness(int data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(amoled_scrren_brightness, data);
        editor.commit();
    }

    /**
     * putBoolean takes a primitive, so a null Boolean passed here is unboxed and throws
     * NullPointerException.
     */
    public void setBabttery_status(Boolean data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(babttery_status, data);
        editor.commit();
    }

    public void setClock_color_value(int data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(clock_color_value, data);
        editor.commit();
    }

    public void setClock_font_number(int data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(clock_font_number, data);
        editor.commit();
    }

    public void setClock_font_size(int data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(clock_font_size, data);
        editor.commit();
    }

    public void setClock_mainservice(Boolean data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(clock_mainservice, data);
        editor.commit();
    }

    public void setClock_memo_size(int data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(clock_memo_size, data);
        editor.commit();
    }

    /**
     * Passing null to putString is equivalent to removing the key, after which the getter returns
     * its placeholder text again.
     */
    public void setClock_memo_tetx(String data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(clock_memo_tetx, data);
        editor.commit();
    }

    /**
     * The matching getter is spelled getClok_selected_number, but both use the same key, with 0 as
     * the default.
     */
    public void setClock_selected_number(int data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(clock_selected_number, data);
        editor.commit();
    }

    public void setDoubble_tap(Boolean data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(doubble_tap, data);
        editor.commit();
    }


    /**
     * Takes a primitive boolean, unlike setDoubble_tap and setNoti_service, so null cannot be
     * passed.
     */
    public void setFiling_tap(boolean data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(filing_tap, data);
        editor.commit();
    }

    public void setNoti_service(Boolean data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(noti_service, data);
        editor.commit();
    }

    public void setScreen_status(boolean data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(screen_status, data);
        editor.commit();
    }

    public void setSingle_tap(boolean data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(single_tap, data);
        editor.commit();
    }

    /**
     * Each key must keep a single type: a value stored under a key as one type and read as another
     * makes the getter throw ClassCastException.
     */
    public void setSms_error_status(int data) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(sms_error_status, data);
        editor.commit();
    }


}
