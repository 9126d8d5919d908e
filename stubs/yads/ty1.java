// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ty1 (not available here).
package yads;

public class ty1 {
}
