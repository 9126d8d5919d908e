// Stand-in for the Yandex Mobile Ads SDK's internal class yads.n8 (not available here).
package yads;

public class n8 {}
