// Stand-in for the Yandex Mobile Ads SDK's internal class yads.l14 (not available here).
package yads;

public class l14 {}
