// Stand-in for the Yandex Mobile Ads SDK's internal class yads.st3 (not available here).
package yads;

public interface st3 {
    ws2[] b();
}
