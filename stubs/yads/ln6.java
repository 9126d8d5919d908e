// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ln6 (not available here).
package yads;

public class ln6 {}
