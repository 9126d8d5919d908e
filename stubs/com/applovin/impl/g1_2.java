// Stand-in for the AppLovin SDK's internal class com.applovin.impl.g1_2 (not available here).
package com.applovin.impl;

import androidx.browser.customtabs.CustomTabsSession;
import java.util.List;

public class g1_2 {
    public static void b(g1_2 owner, h1_2 value, CustomTabsSession session) {}
    public static void a(g1_2 owner, List values, CustomTabsSession session) {}
}
