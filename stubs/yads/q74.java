// Stand-in for the Yandex Mobile Ads SDK's internal class yads.q74 (not available here).
package yads;

public class q74 {
}
