// Stand-in for the Yandex Mobile Ads SDK's internal class yads.t70 (not available here).
package yads;

public class t70 {}
