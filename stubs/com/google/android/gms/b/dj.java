/*
 * Stand-in for an internal interface of Google Play services (shrunk name dj), implemented by dm,
 * do_, dp and du.
 */
package com.google.android.gms.b;

interface dj {

    void a(byte[] input, byte[] output);
}
