// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ph2 (not available here).
package yads;

public interface ph2 {}
