// Stand-in for the Yandex Mobile Ads SDK's internal class yads.tt3 (not available here).
package yads;

public interface tt3 {
    void invoke(Object listener);
}
