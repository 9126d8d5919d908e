// Stand-in for the Yandex Mobile Ads SDK's internal class yads.b26 (not available here).
package yads;

public class b26 {}
