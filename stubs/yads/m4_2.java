// Stand-in for the Yandex Mobile Ads SDK's internal class yads.m4_2 (not available here).
package yads;

public class m4_2 {}
