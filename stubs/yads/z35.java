// Stand-in for the Yandex Mobile Ads SDK's internal class yads.z35 (not available here).
package yads;

public final class z35 {
    public static kv a(android.os.Bundle bundle) { return new kv(); }
}
