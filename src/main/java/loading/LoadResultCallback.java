package loading;

/** Receives the result of an emoji metadata load. */
public interface LoadResultCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable throwable);
}
