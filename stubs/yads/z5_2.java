// Stand-in for the Yandex Mobile Ads SDK's internal class yads.z5_2 (not available here).
package yads;

public final class z5_2 {
    public static kv a(android.os.Bundle bundle) { return new kv(); }
}
