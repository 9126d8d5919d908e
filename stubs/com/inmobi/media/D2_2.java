// Stand-in for the InMobi SDK's internal class com.inmobi.media.D2_2 (not available here).
package com.inmobi.media;

public class D2_2 {
    public static Object a(D2_2 value) { return null; }
}
