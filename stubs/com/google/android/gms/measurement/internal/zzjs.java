// Stand-in for the measurement SDK's internal state com.google.android.gms.measurement.internal.zzjs (not available here).
package com.google.android.gms.measurement.internal;

public class zzjs {
}
