// Stand-in for the Yandex Mobile Ads SDK's internal class yads.y6_2 (not available here).
package yads;

public class y6_2 {}
