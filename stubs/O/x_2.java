// Stand-in for an R8-renamed Compose runtime snapshot read observer (O.x_2; not identifiable).
package O;

public class x_2 {
    public void y(Object value) {
    }
}
