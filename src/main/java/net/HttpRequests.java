/*
 * One OkHttp client shared by all callers; prepare marks a builder as GET, and enqueue builds the
 * request and sends it asynchronously, reporting to the callback.
 */
package net;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Shared HTTP client for fire-and-forget requests such as tracking pixels. */
public final class HttpRequests {
    /**
     * The client does not retry connection failures, so each enqueue makes a single attempt.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(false).build();

    private HttpRequests() {}

    public static void prepare(Request.Builder builder) {
        builder.get();
    }

    public static void enqueue(Request.Builder builder, Callback callback, Object logTarget) {
        client.newCall(builder.build()).enqueue(callback);
    }
}
