// Stand-in for the Yandex Mobile Ads SDK's internal class yads.s22 (not available here).
package yads;

public class s22 {}
