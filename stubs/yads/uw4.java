// Stand-in for the Yandex Mobile Ads SDK's internal class yads.uw4 (not available here).
package yads;

public class uw4 {}
