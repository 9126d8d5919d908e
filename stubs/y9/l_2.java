// Stand-in for an R8-renamed class y9.l_2 that the Yandex Mobile Ads SDK code passes around (type only; not identifiable).
package y9;

public class l_2 {
}
