// Stand-in for a Compose runtime State holder under its R8 name (not available here).
package O;

public class O0_2 {
    private final Object value;

    public O0_2(Object value) { this.value = value; }

    public Object getValue() { return value; }
}
