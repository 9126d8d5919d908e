// Stand-in for the ad rendering engine's url-handler callback com.velvovik.adapters.exchange.rendering.utils.url.a_2 (not available here).
package com.velvovik.adapters.exchange.rendering.utils.url;

public interface a_2 {
    void f(String url);

    void g();
}
