// Stand-in for the Yandex Mobile Ads SDK's internal class yads.z83 (not available here).
package yads;

public class z83 {}
