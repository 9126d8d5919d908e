// Stand-in for the InMobi SDK's internal class com.inmobi.media.z7 (not available here).
package com.inmobi.media;

public class z7 {
    public static Object a(xi a) {
        return null;
    }
}
