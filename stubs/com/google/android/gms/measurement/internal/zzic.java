// Stand-in for the Google Play services measurement internal class com.google.android.gms.measurement.internal.zzic (not available here).
package com.google.android.gms.measurement.internal;

import android.content.Context;

public class zzic {
    private static zzic instance;
    /** The service's log monitor. */
    public final zzgu g = new zzgu();
    public static synchronized zzic r(Context context, Object first, Object second) {
        if (instance == null) instance = new zzic();
        return instance;
    }
    /** Checks that the component was initialised. */
    public static void l(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
