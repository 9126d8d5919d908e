// Stand-in for the obfuscated string step U9.q_2.E0 that the update check's hidden URL goes through: returns its input unchanged.
package U9;

public final class q_2 {
    public static String E0(int step, String text) {
        return text;
    }
}
