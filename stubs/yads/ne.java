// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ne (not available here).
package yads;

public class ne {}
