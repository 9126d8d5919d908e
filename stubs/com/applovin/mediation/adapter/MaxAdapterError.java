// Stand-in for the AppLovin MAX class com.applovin.mediation.adapter.MaxAdapterError (not available here).
package com.applovin.mediation.adapter;

public class MaxAdapterError {
    public static final MaxAdapterError INTERNAL_ERROR = new MaxAdapterError(-5209, "Internal error");

    private final int code;
    private final String message;

    public MaxAdapterError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
