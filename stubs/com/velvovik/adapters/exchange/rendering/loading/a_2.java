// Stand-in for the ad rendering engine's creative factory com.velvovik.adapters.exchange.rendering.loading.a_2 (not available here).
package com.velvovik.adapters.exchange.rendering.loading;

import android.os.Handler;
import android.os.Looper;
import com.velvovik.adapters.exchange.api.exceptions.b_2;
import java.lang.ref.WeakReference;

public class a_2 {
    /** The creative this factory made. */
    public Creative a;
    public Listener d = new Listener();
    public Timeout g = new Timeout();

    /** The factory's load timeout on the main thread; null removes every pending callback. */
    public static class Timeout {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void removeCallbacks(Runnable r) {
            handler.removeCallbacksAndMessages(r);
        }
    }

    /** Hands the factory's result to the maker it holds weakly. */
    public static class Listener {
        public WeakReference<e_2> a = new WeakReference<>(null);
        public b_2 error;

        public void a(b_2 error) {
            this.error = error;
        }
    }

    public static class Creative {
        public boolean loaded;
        public boolean shown;

        public void o() {
            loaded = true;
        }

        public void u() {
            shown = true;
        }
    }
}
