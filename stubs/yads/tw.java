// Stand-in for the Yandex Mobile Ads SDK's internal class yads.tw (not available here).
package yads;

public class tw {
}
