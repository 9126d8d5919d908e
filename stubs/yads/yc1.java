// Stand-in for the Yandex Mobile Ads SDK's internal class yads.yc1 (not available here).
package yads;

public class yc1 {}
