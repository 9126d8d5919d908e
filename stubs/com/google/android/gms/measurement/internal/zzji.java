// Stand-in for the measurement SDK's internal consent state enum com.google.android.gms.measurement.internal.zzji (not available here).
package com.google.android.gms.measurement.internal;

public enum zzji {
    UNINITIALIZED, DENIED, GRANTED
}
