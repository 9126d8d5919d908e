// Stand-in for the InMobi SDK's internal class com.inmobi.media.Rd (not available here).
package com.inmobi.media;

public class Rd {
    public static Object a(Rd value) { return null; }
}
