// Stand-in for the measurement SDK's internal event sink com.google.android.gms.measurement.internal.zzgm (not available here).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzgm {
    void a(String appId, String eventName, Bundle params);
}
