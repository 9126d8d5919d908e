// Stand-in for the Yandex Mobile Ads SDK's internal class yads.dx1 (not available here).
package yads;

import java.util.List;

public class dx1 {
    public static boolean a(List list) { return false; }
    public static boolean b(List list) { return false; }
}
