// Stand-in for the Yandex Mobile Ads SDK's internal class yads.iu3 (not available here).
package yads;

public class iu3 {
}
