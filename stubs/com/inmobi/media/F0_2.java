// Stand-in for the InMobi SDK's internal class com.inmobi.media.F0_2 (not available here).
package com.inmobi.media;

public class F0_2 {
    public static Object a() {
        return null;
    }
    public static Object b() {
        return null;
    }
}
