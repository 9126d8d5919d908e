package work.core;

import operation.OperationState;

/** An {@link OperationState} that represents an operation that is in progress. */
public final class InProgressState extends OperationState {
  /**
   * Holds no state, so the single shared instance in States is enough.
   */
  @Override public final String toString() {
    return "IN_PROGRESS";
  }
}
