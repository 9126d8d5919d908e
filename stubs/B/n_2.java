// Stand-in for an R8 shared helper class (B.n_2): string concatenation and a hash step for long fields.
package B;

public class n_2 {
    public static String n(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static int b(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
