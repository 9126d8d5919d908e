/*
 * Turns a current and total count into a whole-number percent and stores it in the view model's
 * progress flow. invoke builds a fresh instance holding both counts and runs its body at once.
 */
package currentmod.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ProgressSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final CurrentModViewModel viewModel;
    public long current;
    public long total;

    public ProgressSuspendLambda(CurrentModViewModel viewModel, Continuation completion) {
        // Arity 3: current, total and the continuation.
        super(3, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object progressValue, Object totalValue, Object continuationValue) {
        long current = ((Number) progressValue).longValue();
        long total = ((Number) totalValue).longValue();
        Continuation continuation = (Continuation) continuationValue;
        ProgressSuspendLambda lambda =
                                    new ProgressSuspendLambda(viewModel, continuation);
        lambda.current = current;
        lambda.total = total;
        // Runs synchronously and ignores the return value, so invoke always returns Unit.
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Integer division truncates: 512 of 2048 gives 51200/2048 = 25, and 2047 of 2048 gives
        // 99, so 100 appears only when current equals total. A total of 0 throws
        // ArithmeticException.
        Integer percent = (int) ((current * 100) / total);
        // The result goes to viewModel.progress, not viewModel.percent.
        viewModel.progress.setValue(percent);
        return Unit.INSTANCE;
    }
}
