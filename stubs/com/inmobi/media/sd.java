// Stand-in for the InMobi SDK's internal class com.inmobi.media.sd (not available here).
package com.inmobi.media;

public class sd {
    public static Object a(sd value) { return null; }
}
