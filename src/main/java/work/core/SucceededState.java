package work.core;

import operation.OperationState;

/** An {@link OperationState} that represents a successful operation. */
public final class SucceededState extends OperationState {
  /**
   * Holds no state, so the single shared instance in States is enough.
   */
  @Override public final String toString() {
    return "SUCCESS";
  }
}
