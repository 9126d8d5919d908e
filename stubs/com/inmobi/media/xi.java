// Stand-in for the InMobi SDK's internal class com.inmobi.media.xi (not available here).
package com.inmobi.media;

public class xi {
    public static Object a(Fi a) {
        return null;
    }
    public static Object b(Fi a) {
        return null;
    }
    public static Object c(Fi a) {
        return null;
    }
    public static Object a(org.json.JSONObject a) {
        return null;
    }
}
