// Stand-in for the Yandex Mobile Ads SDK's internal class yads.as2 (not available here).
package yads;

public class as2 {
}
