// Stand-in for the Yandex Mobile Ads SDK's internal class yads.zh1 (not available here).
package yads;

public class zh1 {}
