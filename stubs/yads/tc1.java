// Stand-in for the Yandex Mobile Ads SDK's internal class yads.tc1 (not available here).
package yads;

public class tc1 {}
