// Stand-in for the Yandex Mobile Ads SDK's internal class yads.jj2 (not available here).
package yads;

public class jj2 {
}
