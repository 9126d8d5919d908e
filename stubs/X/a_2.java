// Stand-in for Compose saveable's holder under its R8 name (not available here).
package X;

public class a_2 {
    public interface Saver { Object b(a_2 holder, Object value); }

    public Saver b;
    public Object e;
}
