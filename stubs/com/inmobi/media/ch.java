// Stand-in for the InMobi SDK's internal class com.inmobi.media.ch (not available here).
package com.inmobi.media;

public class ch {
    public static Object a(String a) {
        return null;
    }
    public static Object b(String a) {
        return null;
    }
}
