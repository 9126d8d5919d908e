// Stand-in for the InMobi SDK's internal class com.inmobi.media.B0 (not available here).
package com.inmobi.media;

public class B0 {
    public static Object b(B0 value) { return null; }
}
