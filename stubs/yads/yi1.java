// Stand-in for the Yandex Mobile Ads SDK's internal class yads.yi1 (not available here).
package yads;

public class yi1 {}
