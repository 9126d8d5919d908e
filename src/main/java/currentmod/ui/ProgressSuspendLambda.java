package currentmod.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final CurrentModViewModel $viewModel;
    public long current;
    public long total;

    public ProgressSuspendLambda(CurrentModViewModel $viewModel, Continuation continuation2) {
        super(3, continuation2);
        this.$viewModel = $viewModel;
    }

    /**
     * Each call builds a fresh lambda holding the pair and runs it immediately. Whatever it
     * returns is discarded.
     */
    @Override
    public final Object invoke(Object progressValue, Object totalValue, Object continuationValue) {
        long progress = ((Number) progressValue).longValue();
        long total1 = ((Number) totalValue).longValue();
        Continuation continuation = (Continuation) continuationValue;
        ProgressSuspendLambda progressSuspendLambda =
                                    new ProgressSuspendLambda($viewModel, continuation);
        progressSuspendLambda.current = progress;
        progressSuspendLambda.total = total1;
        progressSuspendLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long current = this.current;
        long total = this.total;
        ResultKt.throwOnFailure(result);
        CurrentModViewModel currentModViewModel = $viewModel;
        // Long division that truncates toward zero: 1,536 of 4,096 gives 153,600 / 4,096 = 37. A
        // total of 0 throws ArithmeticException.
        Integer integer = (int) ((current * 100) / total);
        MutableStateFlow<Integer> progressState = currentModViewModel.progress;
        // The result goes to progress, not percent.
        progressState.setValue(integer);
        return Unit.INSTANCE;
    }
}
