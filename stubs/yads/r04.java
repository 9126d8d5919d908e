// Stand-in for the Yandex Mobile Ads SDK's internal class yads.r04 (not available here).
package yads;

public class r04 {}
