// Stand-in for the Yandex Mobile Ads SDK's internal class yads.v14 (not available here).
package yads;

public class v14 {
}
