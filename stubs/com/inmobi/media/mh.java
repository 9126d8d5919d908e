// Stand-in for the InMobi SDK's internal class com.inmobi.media.mh (not available here).
package com.inmobi.media;

public class mh {
    public static Object a(nh a) {
        return null;
    }
}
