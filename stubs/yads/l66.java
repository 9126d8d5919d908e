// Stand-in for the Yandex Mobile Ads SDK's internal class yads.l66 (not available here).
package yads;

public interface l66 {
    boolean a(Object value);
}
