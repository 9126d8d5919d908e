/*
 * Failed operation state that keeps the throwable which caused it, for display in toString.
 */
package work.core;

import operation.OperationState;

/** An {@link OperationState} that represents a failed operation. */
public final class FailedState extends OperationState {
    public final Throwable throwable;

    public FailedState(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        // A throwable without a message prints as "FAILURE (null)".
        return "FAILURE ("
                + throwable.getMessage()
                + ")";
    }
}
