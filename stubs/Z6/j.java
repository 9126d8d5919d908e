// Stand-in for a Firebase component interface, R8-renamed to Z6.j (its library is not identifiable from its one use).
package Z6;

public interface j {
    Object c();
}
