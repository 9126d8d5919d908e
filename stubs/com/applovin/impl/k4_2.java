// Stand-in for the AppLovin SDK's internal class com.applovin.impl.k4_2 (not available here).
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class k4_2 {
    public static void f(k4_2 owner, View view, List values) {}
}
