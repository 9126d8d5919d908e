// Stand-in for the Yandex Mobile Ads SDK's internal class yads.l15 (not available here).
package yads;

public class l15 {
}
