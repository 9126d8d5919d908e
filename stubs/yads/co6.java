// Stand-in for the Yandex Mobile Ads SDK's internal class yads.co6 (not available here).
package yads;

public class co6 {}
