// Stand-in for the Yandex Mobile Ads SDK's internal class yads.e76 (not available here).
package yads;

public class e76 {
}
