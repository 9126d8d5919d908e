/*
 * Wraps the listener of one overlay; dispatchEvent passes an event code to it and returns the
 * listener's boolean answer.
 */
package overlays;

import android.os.Bundle;

/** An overlay shown for one package; events and errors go to its listener. */
public class ActiveOverlay {
    public interface Listener {
        void onError(Bundle args);
        boolean onEvent(int code);
    }

    public final Listener listener;

    public ActiveOverlay(Listener listener) {
        this.listener = listener;
    }

    public boolean dispatchEvent(int code) {
        return listener.onEvent(code);
    }
}
