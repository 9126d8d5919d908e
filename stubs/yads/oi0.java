// Stand-in for the Yandex Mobile Ads SDK's internal class yads.oi0 (not available here).
package yads;

public class oi0 {}
