// Stand-in for the Yandex Mobile Ads SDK's internal class yads.bj2 (not available here).
package yads;

import android.view.View;

public class bj2 {
    public static Object a(bj2 binder, tt context, View view, br0 data) { return null; }
    public static Object b(bj2 binder, tt context, View view, br0 data) { return null; }
}
