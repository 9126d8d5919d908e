// Stand-in for the ad rendering engine's creative maker com.velvovik.adapters.exchange.rendering.loading.e_2 (not available here).
package com.velvovik.adapters.exchange.rendering.loading;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    /** The factories whose creatives it made. */
    public List<Object> a = new ArrayList<>();
    public TransactionManager e = new TransactionManager();
    public boolean destroyed;

    public boolean c() {
        return destroyed;
    }

    public static class TransactionManager {
        public ArrayList<Object> c = new ArrayList<>();
        public Object f;
        /** The creative view listening. */
        public Object g;
    }
}
