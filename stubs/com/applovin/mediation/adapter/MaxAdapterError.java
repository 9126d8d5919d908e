// Stand-in for the AppLovin MAX SDK's class com.applovin.mediation.adapter.MaxAdapterError (not available here).
package com.applovin.mediation.adapter;

public class MaxAdapterError {
    public static final MaxAdapterError NO_FILL = new MaxAdapterError(204, "No Fill");
    public static final MaxAdapterError INTERNAL_ERROR = new MaxAdapterError(-5209, "Internal error");
    public static final MaxAdapterError INVALID_CONFIGURATION = new MaxAdapterError(-5202, "Invalid Configuration");
    public static final MaxAdapterError TIMEOUT = new MaxAdapterError(-5203, "Timeout");
    public static final MaxAdapterError NO_CONNECTION = new MaxAdapterError(-5207, "No Connection");
    public static final MaxAdapterError AD_EXPIRED = new MaxAdapterError(-5214, "Ad Expired");

    private final int code;
    private final String message;
    private final int mediatedNetworkErrorCode;

    public MaxAdapterError(int code, String message) {
        this.code = code;
        this.message = message;
        this.mediatedNetworkErrorCode = 0;
    }

    public MaxAdapterError(MaxAdapterError error, int mediatedNetworkErrorCode, String mediatedNetworkErrorMessage) {
        this.code = error.code;
        this.message = error.message + ": " + mediatedNetworkErrorMessage;
        this.mediatedNetworkErrorCode = mediatedNetworkErrorCode;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public int getMediatedNetworkErrorCode() { return mediatedNetworkErrorCode; }
}
