// Stand-in for the Yandex Mobile Ads SDK's internal class yads.x00 (not available here).
package yads;

public class x00 {}
