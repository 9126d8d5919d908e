// Stand-in for the Google Play services measurement internal class com.google.android.gms.internal.measurement.zzqd (not available here).
package com.google.android.gms.internal.measurement;

public class zzqd {
    public static Object zza() { return Boolean.FALSE; }
}
