// Stand-in for the Yandex Mobile Ads SDK's internal class yads.m24 (not available here).
package yads;

public class m24 {
}
