// Stand-in for the Yandex Mobile Ads SDK's internal class yads.fs2 (not available here).
package yads;

public class fs2 {}
