// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ox (not available here).
package yads;

public class ox {
}
