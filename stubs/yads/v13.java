// Stand-in for the Yandex Mobile Ads SDK's internal class yads.v13 (not available here).
package yads;

public interface v13 {
    int a();
}
