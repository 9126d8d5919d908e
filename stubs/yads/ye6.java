// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ye6 (not available here).
package yads;

public class ye6 {}
