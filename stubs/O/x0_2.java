// Stand-in for Compose runtime's Recomposer internals under their R8 name (not available here).
package O;

public class x0_2 {
    /** The state lock. */
    public final Object b = new Object();
    /** Why the recomposer closed. */
    public Throwable d;
    /** The recomposer state, an r0_2. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> t = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(r0_2.Idle);
    /** The frame awaiter to resume, if any. */
    public Object awaiter;

    public Object t() { return awaiter; }
}
