// Stand-in for the Yandex Mobile Ads SDK's internal class yads.b76 (not available here).
package yads;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class b76 {
    public static void a(b76 owner, String name, Function1 callback) {}
    public static void a(List names, b76 owner, Function1 callback) {}
    public static void a(b76 target, Function1<?, ?> callback, u66 value) {}
}
