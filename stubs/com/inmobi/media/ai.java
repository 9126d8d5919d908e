// Stand-in for the InMobi SDK's internal class com.inmobi.media.ai (not available here).
package com.inmobi.media;

public class ai {
    public static Object a(N2_2 a) {
        return null;
    }
}
