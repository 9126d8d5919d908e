// Stand-in for the Google Play services measurement internal class com.google.android.gms.internal.measurement.zzqp (not available here).
package com.google.android.gms.internal.measurement;

public class zzqp {
    public static Object zzb() { return Boolean.FALSE; }
    public static Object zze() { return Boolean.FALSE; }
    public static Object zzf() { return Boolean.FALSE; }
    public static Object zzg() { return Boolean.FALSE; }
    public static Object zzh() { return Boolean.FALSE; }
}
