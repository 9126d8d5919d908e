// Stand-in for the Google Play services measurement internal class com.google.android.gms.internal.measurement.zzrq (not available here).
package com.google.android.gms.internal.measurement;

public class zzrq {
    public static Object zza() { return Boolean.FALSE; }
}
