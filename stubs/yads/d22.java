// Stand-in for the Yandex Mobile Ads SDK's internal class yads.d22 (not available here).
package yads;

import android.util.DisplayMetrics;

public class d22 {
    public static Object a(d22 converter, s22 source, fs2 size, tc1 context, Object value) { return value; }
    public static Object b(d22 converter, s22 source, fs2 size, tc1 context, Object value) { return value; }
    public static Object c(d22 converter, s22 source, fs2 size, tc1 context, Object value) { return value; }
    public static Object d(d22 converter, s22 source, fs2 size, tc1 context, Object value) { return value; }
    public static Object e(d22 converter, s22 source, fs2 size, tc1 context, Object value) { return value; }
    public static Object f(d22 converter, s22 source, fs2 size, tc1 context, Object value) { return value; }
    public static Object a(s22 source, in5 converter, yc1 size, fs2 context, DisplayMetrics metrics, long value) { return value; }
    public static Object b(s22 source, in5 converter, yc1 size, fs2 context, DisplayMetrics metrics, long value) { return value; }
    public static Object a(s22 source, in5 converter, tc1 size, DisplayMetrics metrics, fs2 context, Object value) { return value; }
    public static Object b(s22 source, in5 converter, tc1 size, DisplayMetrics metrics, fs2 context, Object value) { return value; }
    public static Object a(s22 source, d22 converter, long value) { return value; }
    public static Object b(s22 source, d22 converter, long value) { return value; }
    public static Object a(s22 source, in5 converter, long value) { return value; }
    public static Object b(s22 source, in5 converter, long value) { return value; }
}
