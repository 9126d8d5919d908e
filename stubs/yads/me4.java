// Stand-in for the Yandex Mobile Ads SDK's internal class yads.me4 (not available here).
package yads;

public class me4 {}
