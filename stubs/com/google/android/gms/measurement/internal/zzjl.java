// Stand-in for the measurement SDK's internal consent codes com.google.android.gms.measurement.internal.zzjl (not available here).
package com.google.android.gms.measurement.internal;

public final class zzjl {
    /** The consent state of one code character. */
    public static zzji e(char c) {
        return c == '1' ? zzji.GRANTED : c == '0' ? zzji.DENIED : zzji.UNINITIALIZED;
    }
}
