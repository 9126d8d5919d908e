// Stand-in for the Yandex Mobile Ads SDK's internal class yads.h14 (not available here).
package yads;

public class h14 {}
