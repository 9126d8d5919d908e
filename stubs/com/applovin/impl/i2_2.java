// Stand-in for the AppLovin SDK's internal class com.applovin.impl.i2_2 (not available here).
package com.applovin.impl;

import java.util.List;

public class i2_2 {
    public static void b(i2_2 owner, h2_2 value, List values) {}
}
