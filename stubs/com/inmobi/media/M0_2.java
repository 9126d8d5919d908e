// Stand-in for the InMobi SDK's internal class com.inmobi.media.M0_2 (not available here).
package com.inmobi.media;

public class M0_2 {
    public static Object a(M0_2 value) { return null; }
}
