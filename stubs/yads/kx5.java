// Stand-in for the Yandex Mobile Ads SDK's internal class yads.kx5 (not available here).
package yads;

public class kx5 {}
