// Stand-in for the Yandex Mobile Ads SDK's internal class yads.iw4 (not available here).
package yads;

public interface iw4 {
    void onRenderedFirstFrame();
}
