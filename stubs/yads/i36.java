// Stand-in for the Yandex Mobile Ads SDK's internal class yads.i36 (not available here).
package yads;

public class i36 {
}
