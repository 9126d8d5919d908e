// Stand-in for the Google Play services measurement internal class com.google.android.gms.internal.measurement.zzrb (not available here).
package com.google.android.gms.internal.measurement;

public class zzrb {
    public static Object zzb() { return Boolean.FALSE; }
}
