// Stand-in for the Yandex Mobile Ads SDK's internal class yads.f06 (not available here).
package yads;

public class f06 {}
