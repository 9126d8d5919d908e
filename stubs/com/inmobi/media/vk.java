// Stand-in for the InMobi SDK's internal class com.inmobi.media.vk (not available here).
package com.inmobi.media;

public class vk {
    public static Object a(N2_2 a) {
        return null;
    }
}
