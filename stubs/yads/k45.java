// Stand-in for the Yandex Mobile Ads SDK's internal class yads.k45 (not available here).
package yads;

public class k45 {}
