// Stand-in for the Yandex Mobile Ads SDK's internal class yads.zg6 (not available here).
package yads;

public class zg6 {}
