// Stand-in for the InMobi SDK's internal class com.inmobi.media.E3_2 (not available here).
package com.inmobi.media;

public class E3_2 {
    public static Object b() {
        return null;
    }
    public static Object a(N2_2 a) {
        return null;
    }
}
