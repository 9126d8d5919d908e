// Stand-in for the Google Play services measurement internal class com.google.android.gms.measurement.internal.zznt (not available here).
package com.google.android.gms.measurement.internal;

import android.app.Service;

public class zznt {
    public final Service a;
    public zznt(Service service) { this.a = service; }
}
