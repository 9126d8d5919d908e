// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ut3 (not available here).
package yads;

public interface ut3 {}
