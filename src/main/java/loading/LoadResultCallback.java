/*
 * Single callback for a failed emoji metadata load, given the throwable.
 */
package loading;

/** Receives the failure of an emoji metadata load. */
public interface LoadResultCallback {
    void onFailed(Throwable throwable);
}
