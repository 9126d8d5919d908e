// Stand-in for the Google Play services measurement internal class com.google.android.gms.measurement.internal.zznp (not available here).
package com.google.android.gms.measurement.internal;

import android.content.Intent;

public interface zznp {
    boolean zza(int startId);
    void a(Intent intent);
}
