// Stand-in for the Yandex Mobile Ads SDK's internal class yads.y83 (not available here).
package yads;

public class y83 {}
