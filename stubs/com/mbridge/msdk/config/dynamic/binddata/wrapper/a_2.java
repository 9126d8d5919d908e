// Stand-in for the Mintegral SDK's internal class com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2 (not available here).
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a_2 {
    public static void c(d_2 wrapper, String key, Object value) {}
}
