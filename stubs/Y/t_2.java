// Stand-in for Compose runtime's SnapshotStateObserver under its R8 name (not available here).
package Y;

public class t_2 {
    public static class Entries { public Object[] b = new Object[0]; public int d; }

    public final Object g = new Object();
    public boolean c;
    public Entries f = new Entries();

    /** Whether another pass is needed. */
    public boolean a() { return false; }
}
