/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest (shrunk name d_2).
 */
package com.google.android.gms.ads;

public class d_2 {

    /** The emulator's test device id. */
    public static String a = "emulator";
}
