// Stand-in for the Yandex Mobile Ads SDK's internal class yads.cu3 (not available here).
package yads;

public class cu3 {}
