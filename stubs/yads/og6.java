// Stand-in for the Yandex Mobile Ads SDK's internal class yads.og6 (not available here).
package yads;

public class og6 {}
