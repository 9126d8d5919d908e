// Stand-in for an R8-renamed Compose internal with a static field a that SwitchProvider reads and drops (X.h_2; not identifiable from that one use).
package X;

public class h_2 {
    public static Object a;
}
