// Stand-in for the Yandex Mobile Ads SDK's internal class yads.vu5 (not available here).
package yads;

public interface vu5 {}
