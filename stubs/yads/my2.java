// Stand-in for the Yandex Mobile Ads SDK's internal class yads.my2 (not available here).
package yads;

public class my2 {}
