package work.core;

/** Shared instances of the operation states. */
public interface States {
  /**
   * Interface fields are implicitly public static final, so these are shared singletons.
   */
  SucceededState SUCCESS = new SucceededState();
  InProgressState IN_PROGRESS = new InProgressState();
}
