// Stand-in for the Yandex Mobile Ads SDK's internal class yads.c06 (not available here).
package yads;

public class c06 {}
