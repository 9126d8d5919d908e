// Stand-in for the Google Play services measurement internal class com.google.android.gms.stats.zzd (not available here).
package com.google.android.gms.stats;

public interface zzd {
    Object zza();
}
