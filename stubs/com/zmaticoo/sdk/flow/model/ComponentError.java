// Stand-in for the Maticoo SDK's error class com.zmaticoo.sdk.flow.model.ComponentError (not available here).
package com.zmaticoo.sdk.flow.model;

public class ComponentError {
    private final int code;
    private final String message;

    public ComponentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
