// Stand-in for Compose runtime's Recomposer internals under their R8 name (not available here).
package O;

public class x0_2 {
    /** The state lock. */
    public final Object b = new Object();
    /** Why the recomposer closed. */
    public Throwable d;
    /** The recomposer state, a Recomposer.State. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> t = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(androidx.compose.runtime.Recomposer.State.Idle);
    /** The frame awaiter to resume, if any. */
    public Object awaiter;

    public Object t() { return awaiter; }
}
