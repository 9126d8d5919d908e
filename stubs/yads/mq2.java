// Stand-in for the Yandex Mobile Ads SDK's internal class yads.mq2 (not available here).
package yads;

public class mq2 {
    public void b(uw4 value) {}
}
