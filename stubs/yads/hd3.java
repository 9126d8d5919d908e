// Stand-in for the Yandex Mobile Ads SDK's internal class yads.hd3 (not available here).
package yads;

public class hd3 {
}
