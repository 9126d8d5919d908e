// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ln4 (not available here).
package yads;

public class ln4 {}
