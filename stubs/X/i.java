// Stand-in for Compose saveable's bundle writer under its R8 name (not available here).
package X;

public class i {
    public interface Writer { void b(android.os.Bundle bundle); }

    public Writer c;
}
