// Stand-in for an R8-named lifecycle internal (not identifiable, not available here).
package androidx.lifecycle;

public class m0_2 {
}
