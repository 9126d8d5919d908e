// Stand-in for the InMobi SDK's internal class com.inmobi.media.fg (not available here).
package com.inmobi.media;

public class fg {
    public static Object a(java.lang.ref.WeakReference<?> a) {
        return null;
    }
}
