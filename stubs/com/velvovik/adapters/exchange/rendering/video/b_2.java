// Stand-in for the ad rendering engine's video creative com.velvovik.adapters.exchange.rendering.video.b_2 (not available here).
package com.velvovik.adapters.exchange.rendering.video;

public class b_2 {
    /** Whether a url is being handled. */
    public boolean g;
}
