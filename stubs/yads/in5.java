// Stand-in for the Yandex Mobile Ads SDK's internal class yads.in5 (not available here).
package yads;

public class in5 {}
