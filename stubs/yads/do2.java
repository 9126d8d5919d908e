// Stand-in for the Yandex Mobile Ads SDK's internal class yads.do2 (not available here).
package yads;

import kotlin.jvm.functions.Function1;

public class do2 {
    public static void a(do2 owner, Function1 callback) {}
}
