// Stand-in for the Yandex Mobile Ads SDK's internal class yads.om6 (not available here).
package yads;

public class om6 {}
