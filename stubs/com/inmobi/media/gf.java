// Stand-in for the InMobi SDK's internal class com.inmobi.media.gf (not available here).
package com.inmobi.media;

public class gf {
    public static Object a(java.util.Map.Entry<?, ?> a) {
        return null;
    }
}
