// Stand-in for the Vungle SDK's internal class com.vungle.ads.internal.ui.view.d_2 (not available here).
package com.vungle.ads.internal.ui.view;

public class d_2 {
    public static void a(d_2 view) {}
}
