// Stand-in for the Yandex Mobile Ads SDK's internal class yads.kh0 (not available here).
package yads;

public class kh0 {
}
