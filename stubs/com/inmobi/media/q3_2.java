// Stand-in for the InMobi SDK's internal class com.inmobi.media.q3_2 (not available here).
package com.inmobi.media;

public class q3_2 {
    public static Object b(Z2_2 value) { return null; }
}
