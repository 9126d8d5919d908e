// Stand-in for Compose runtime's Recomposer as R8 renamed it (O.x0_2; the real class keeps these fields private): its lock, close cause and state.
package O;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class x0_2 {
    public final Object b = new Object();
    public Throwable d;
    public final MutableStateFlow<Object> t = StateFlowKt.MutableStateFlow(null);
}
