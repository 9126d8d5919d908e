// Stand-in for the Yandex Mobile Ads SDK's internal class yads.cs (not available here).
package yads;

public class cs {}
