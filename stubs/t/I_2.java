// Stand-in for an R8-renamed Compose runtime read observer (t.I_2; not identifiable).
package t;

public interface I_2 {
    void a(Object value);
}
