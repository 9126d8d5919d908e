// Stand-in for an R8 shared helper class (B.n_2): string concatenation.
package B;

public class n_2 {
    public static String n(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
