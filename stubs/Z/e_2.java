// Stand-in for an R8-renamed Compose internal with a static field a that SwitchProvider reads and drops (Z.e_2; not identifiable from that one use).
package Z;

public class e_2 {
    public static Object a;
}
