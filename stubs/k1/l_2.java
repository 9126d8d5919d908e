// Stand-in for an R8-renamed androidx class whose static field the code reads and discards (k1.l_2; not identifiable).
package k1;

public class l_2 {
    public static Object a;
}
