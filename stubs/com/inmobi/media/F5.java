// Stand-in for the InMobi SDK's internal class com.inmobi.media.F5 (not available here).
package com.inmobi.media;

public class F5 {
    public static Object D() {
        return null;
    }
    public static Object d() {
        return null;
    }
    public static Object b() {
        return null;
    }
    public static Object C() {
        return null;
    }
    public static Object c() {
        return null;
    }
}
