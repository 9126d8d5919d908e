// Stand-in for the Yandex Mobile Ads SDK's internal class yads.tp0 (not available here).
package yads;

public interface tp0 {
    void close();
}
