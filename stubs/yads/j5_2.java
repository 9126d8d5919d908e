// Stand-in for the Yandex Mobile Ads SDK's internal class yads.j5_2 (not available here).
package yads;

public class j5_2 {}
