// Stand-in for the Yandex Mobile Ads SDK's internal class yads.gs2 (not available here).
package yads;

import kotlin.jvm.functions.Function0;

public class gs2 {
    public static void a(gs2 owner, String name, Function0 callback) {}
}
