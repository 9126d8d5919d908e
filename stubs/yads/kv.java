// Stand-in for the Yandex Mobile Ads SDK's internal class yads.kv (not available here).
package yads;

public class kv {
}
