// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ni4 (not available here).
package yads;

public class ni4 {}
