// Stand-in for the Google Play services measurement internal class com.google.android.gms.internal.measurement.zzpr (not available here).
package com.google.android.gms.internal.measurement;

public class zzpr {
    public static Object zzb() { return Boolean.FALSE; }
}
