// Stand-in for the Google Play services measurement internal class com.google.android.gms.internal.measurement.zzpc (not available here).
package com.google.android.gms.internal.measurement;

public class zzpc {
    public static long zzan() { return 0L; }
}
