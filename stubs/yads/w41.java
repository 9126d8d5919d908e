// Stand-in for the Yandex Mobile Ads SDK's internal class yads.w41 (not available here).
package yads;

public class w41 {
}
