// Stand-in for the InMobi SDK's internal class com.inmobi.media.e2_2 (not available here).
package com.inmobi.media;

public class e2_2 {
    public static Object e(e2_2 value) { return null; }
}
