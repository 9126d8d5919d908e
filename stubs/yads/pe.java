// Stand-in for the Yandex Mobile Ads SDK's internal class yads.pe (not available here).
package yads;

public class pe {}
