// Stand-in for the InMobi SDK's internal class com.inmobi.media.Vc (not available here).
package com.inmobi.media;

public class Vc {
    public static Object a(Vc value) { return null; }
}
