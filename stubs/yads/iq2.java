// Stand-in for the Yandex Mobile Ads SDK's internal class yads.iq2 (not available here).
package yads;

public class iq2 {}
