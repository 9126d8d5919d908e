// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ao2 (not available here).
package yads;

import kotlin.jvm.functions.Function2;

public class ao2 {
    public static void a(ao2 owner, Function2 callback) {}
}
