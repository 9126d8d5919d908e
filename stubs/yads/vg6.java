// Stand-in for the Yandex Mobile Ads SDK's internal class yads.vg6 (not available here).
package yads;

public class vg6 {}
