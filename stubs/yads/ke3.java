// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ke3 (not available here).
package yads;

public class ke3 {}
