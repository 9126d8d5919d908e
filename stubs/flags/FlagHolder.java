// Stand-in for a library holder of one boolean flag, R8-renamed to flags.FlagHolder (not identifiable from its one use).
package flags;

public class FlagHolder {
    public boolean flag;
}
