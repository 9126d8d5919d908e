// Stand-in for the Yandex Mobile Ads SDK's internal class yads.bt2 (not available here).
package yads;

public interface bt2 {
    boolean a(java.util.List<?> list);
}
