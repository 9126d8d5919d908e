// Stand-in for the Yandex Mobile Ads SDK's internal class yads.hx (not available here).
package yads;

public class hx {
}
