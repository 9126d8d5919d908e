// Stand-in for the InMobi SDK's internal class com.inmobi.media.F1_2 (not available here).
package com.inmobi.media;

public class F1_2 {
    public static Object a(com.google.android.gms.appset.AppSetIdInfo a) {
        return null;
    }
}
