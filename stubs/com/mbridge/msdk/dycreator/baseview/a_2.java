// Stand-in for the Mintegral SDK's internal class com.mbridge.msdk.dycreator.baseview.a_2 (not available here); k joins its two strings.
package com.mbridge.msdk.dycreator.baseview;

public class a_2 {
    public static String k(String a, String b) {
        return a + b;
    }
}
