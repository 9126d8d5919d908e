// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ws2 (not available here).
package yads;

public class ws2 {
}
