package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import loading.LoadResultCallback;

/** Passes a load result on to callback, then shuts the loading executor down. */
public class LoaderCallback {
    public final LoadResultCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(LoadResultCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
