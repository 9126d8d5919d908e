// Stand-in for the Yandex Mobile Ads SDK's internal class yads.br0 (not available here).
package yads;

public class br0 {}
