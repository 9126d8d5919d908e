// Stand-in for the Google Play services measurement internal class com.google.android.gms.measurement.internal.zzgu (not available here).
package com.google.android.gms.measurement.internal;

public class zzgu {
    public final zzgs o = new zzgs();
}
