// Stand-in for the AppLovin SDK's internal class com.applovin.impl.adview.a_2 (not available here).
package com.applovin.impl.adview;

public class a_2 {
    public static void n(a_2 owner, String first, String second) {}
}
