// Stand-in for the Yandex Mobile Ads SDK's internal class yads.vg2 (not available here).
package yads;

import java.util.List;

public class vg2 {
    public static boolean a(double value) { return false; }
    public static boolean a(long value) { return false; }
    public static boolean b(long value) { return false; }
    public static boolean a(List list) { return false; }
    public static boolean b(List list) { return false; }
}
