// Stand-in for the InMobi SDK's internal class com.inmobi.media.d6_2 (not available here).
package com.inmobi.media;

public class d6_2 {
    public static Object a(d6_2 value) { return null; }
}
