/*
 * Carries two things to a metadata load: the LoadResultCallback whose onFailed takes a failure,
 * and the thread pool the load runs on.
 */
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import loading.LoadResultCallback;

/** Hands a metadata load result to callback; executor is the pool the load runs on. */
public class LoaderCallback {
    public final LoadResultCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(LoadResultCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
