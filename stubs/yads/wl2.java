// Stand-in for the Yandex Mobile Ads SDK's internal class yads.wl2 (not available here).
package yads;

public interface wl2 {
    Object apply(Object value);
}
