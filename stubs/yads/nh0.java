// Stand-in for the Yandex Mobile Ads SDK's internal class yads.nh0 (not available here).
package yads;

public class nh0 {
}
