// Stand-in for the Google Play services measurement internal class com.google.android.gms.measurement.internal.zzgu (not available here): the log monitor.
package com.google.android.gms.measurement.internal;

public class zzgu {
    public final zzgs o = new zzgs();
    public final Writer g = new Writer();

    /** The monitor's log tag. */
    public String N() {
        return "FA";
    }

    public static class Writer {
        public void b(String message, Object value) {
            android.util.Log.w("FA", message + " " + value);
        }
    }
}
