// Stand-in for the Yandex Mobile Ads SDK's internal class yads.u66 (not available here).
package yads;

public class u66 {
}
