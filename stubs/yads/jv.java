// Stand-in for the Yandex Mobile Ads SDK's internal class yads.jv (not available here).
package yads;

public interface jv {
    kv a(android.os.Bundle bundle);
}
