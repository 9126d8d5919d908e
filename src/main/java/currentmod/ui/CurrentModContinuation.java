/*
 * Continuation for CurrentModFragment.observeState. It stores the resumed result, marks itself as
 * resumed and calls observeState again with itself.
 */
package currentmod.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.meltario.neightyfive.currentmod.CurrentModFragment;

public final class CurrentModContinuation extends ContinuationImpl {

    public final CurrentModFragment fragment;
    public Object result;
    public int label;

    public CurrentModContinuation(CurrentModFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower label bits, so the suspension point survives while
        // the continuation is flagged as resumed.
        this.label |= Integer.MIN_VALUE;
        CurrentModFragment.observeState(this.fragment, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
