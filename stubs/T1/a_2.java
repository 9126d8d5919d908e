// Stand-in for an R8-renamed Compose internal with a static field a that SwitchProvider reads and drops (T1.a_2; not identifiable from that one use).
package T1;

public class a_2 {
    public static Object a;
}
