// Stand-in for the InMobi SDK's internal class com.inmobi.media.ob (not available here).
package com.inmobi.media;

public class ob {
    public static Object a(ob value) { return null; }
}
