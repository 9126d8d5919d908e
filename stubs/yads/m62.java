// Stand-in for the Yandex Mobile Ads SDK's internal class yads.m62 (not available here).
package yads;

public class m62 {
}
