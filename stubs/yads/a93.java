// Stand-in for the Yandex Mobile Ads SDK's internal class yads.a93 (not available here).
package yads;

public interface a93 {
    void a(Object object, my2 listener);
}
