// Stand-in for the Google Play services measurement internal class com.google.android.gms.measurement.internal.zzgs (not available here).
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzgs {
    public void a(String message) { Log.v("FA", message); }
    public void b(String message, Object value) { Log.v("FA", message + ": " + value); }
}
