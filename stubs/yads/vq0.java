// Stand-in for the Yandex Mobile Ads SDK's internal class yads.vq0 (not available here).
package yads;

public class vq0 {}
