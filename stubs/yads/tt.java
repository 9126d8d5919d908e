// Stand-in for the Yandex Mobile Ads SDK's internal class yads.tt (not available here).
package yads;

public class tt {}
