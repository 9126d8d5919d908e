// Stand-in for the mediation SDK's internal class com.velvovik.adapters.exchange.rendering.utils.url.a_2 (not available here).
package com.velvovik.adapters.exchange.rendering.utils.url;

public interface a_2 {
    void g();
    void f(String url);
}
