// Stand-in for the Yandex Mobile Ads SDK's R8-renamed class x9.k_2 (not available here).
package x9;

public class k_2 {
    public Object b;
}
