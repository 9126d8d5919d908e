// Stand-in for the InMobi SDK's internal class com.inmobi.media.Ha_2 (not available here).
package com.inmobi.media;

public class Ha_2 {
    public static void a(Ha_2 target, Vf owner, xi value) {
    }
    public static void a(Ha_2 target, String s1, String s2, String s3) {
    }
}
