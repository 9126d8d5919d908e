// Stand-in for the measurement SDK's internal service com.google.android.gms.measurement.internal.zzic (not available here).
package com.google.android.gms.measurement.internal;

public class zzic {
    /** The service's log monitor. */
    public Monitor g = new Monitor();

    /** Checks that the monitor was initialised. */
    public static void l(Monitor monitor) {
        if (monitor == null) throw new IllegalStateException("Component not created");
    }

    public static class Monitor {
        public Writer g = new Writer();

        public String N() {
            return "FA";
        }
    }

    public static class Writer {
        public void b(String message, Object value) {
            android.util.Log.w("FA", message + " " + value);
        }
    }
}
