package operation;

/** The state of an operation: SUCCESS, IN_PROGRESS or FAILURE (see work.core.States). */
public abstract class OperationState {
}
