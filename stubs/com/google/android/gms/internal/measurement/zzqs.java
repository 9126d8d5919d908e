// Stand-in for the Google Play services measurement internal class com.google.android.gms.internal.measurement.zzqs (not available here).
package com.google.android.gms.internal.measurement;

public class zzqs {
    public static Object zza() { return Boolean.FALSE; }
}
