// Stand-in for the Yandex Mobile Ads SDK's internal class yads.dh (not available here).
package yads;

public class dh {
}
