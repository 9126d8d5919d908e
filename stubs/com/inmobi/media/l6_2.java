// Stand-in for the InMobi SDK's internal class com.inmobi.media.l6_2 (not available here).
package com.inmobi.media;

public class l6_2 {
    public static Object a(int a) {
        return null;
    }
}
