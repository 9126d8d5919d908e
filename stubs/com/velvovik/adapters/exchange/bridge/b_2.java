// Stand-in for the mediation SDK's internal class com.velvovik.adapters.exchange.bridge.b_2 (not available here).
package com.velvovik.adapters.exchange.bridge;

public interface b_2 {
    void a();
}
