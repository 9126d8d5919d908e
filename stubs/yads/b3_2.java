// Stand-in for the Yandex Mobile Ads SDK's internal class yads.b3_2 (not available here).
package yads;

public class b3_2 {
}
