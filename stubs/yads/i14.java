// Stand-in for the Yandex Mobile Ads SDK's internal class yads.i14 (not available here).
package yads;

public interface i14 {
    void a(cs event, kx5 source);
}
