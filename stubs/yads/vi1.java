// Stand-in for the Yandex Mobile Ads SDK's internal class yads.vi1 (not available here).
package yads;

public class vi1 {
}
