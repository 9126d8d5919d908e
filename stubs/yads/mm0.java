// Stand-in for the Yandex Mobile Ads SDK's internal class yads.mm0 (not available here).
package yads;

public class mm0 {}
