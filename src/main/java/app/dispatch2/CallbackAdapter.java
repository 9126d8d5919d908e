/*
 * Adapts a q14 to the i14 interface by forwarding each a(event, source) call unchanged to the
 * wrapped delegate.
 */
package app.dispatch2;

import yads.cs;
import yads.i14;
import yads.kx5;
import yads.q14;

public final class CallbackAdapter implements i14 {
    public final q14 delegate;

    public CallbackAdapter(q14 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(cs event, kx5 source) {
        delegate.a(event, source);
    }
}
