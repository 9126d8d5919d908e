/*
 * Delivers frame timestamps to subclasses through handleFrameRendered; on the older path a message
 * with what 0 is first reassembled into a long.
 */
package app.video;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives rendered-frame timestamps. Below API 30 they arrive as a message on handler, split into
 * the high (arg1) and low (arg2) 32 bits.
 */
public abstract class FrameReleaseCallback implements Handler.Callback {
    public final Handler handler;

    protected FrameReleaseCallback(Looper looper) {
        // The handler calls back into this object, so handleMessage runs on the given looper's
        // thread.
        this.handler = new Handler(looper, this);
    }

    public abstract void handleFrameRendered(long presentationTimeUs);

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) return false;
        // arg2 is masked so a negative low word does not sign-extend: arg1 1 and arg2 -1 give
        // 0x1FFFFFFFF.
        handleFrameRendered(((long) message.arg1 << 32) | (message.arg2 & 0xFFFFFFFFL));
        return true;
    }
}
