// Stand-in for the ad rendering engine's error com.velvovik.adapters.exchange.api.exceptions.b_2 (not available here).
package com.velvovik.adapters.exchange.api.exceptions;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
