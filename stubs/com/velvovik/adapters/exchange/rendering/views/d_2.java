// Stand-in for the ad rendering engine's creative view com.velvovik.adapters.exchange.rendering.views.d_2 (not available here).
package com.velvovik.adapters.exchange.rendering.views;

import app.callbacks.StateEvent;
import com.velvovik.adapters.exchange.rendering.loading.a_2;

public class d_2 {
    public boolean a;
    public Data c = new Data();
    public State g = new State();
    public a_2.Creative h;
    public int shows;

    public void c() {
        shows++;
    }

    public static class Data {
        public boolean b;
        public int h;
    }

    public static class State {
        public int last;

        public void transition(StateEvent event) {
            last = event.code;
        }
    }
}
