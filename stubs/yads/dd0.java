// Stand-in for the Yandex Mobile Ads SDK's internal class yads.dd0 (not available here).
package yads;

public interface dd0 {}
