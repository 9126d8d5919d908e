/*
 * Receives MediaCodec frame-rendered callbacks and routes them by kind. Kinds 0 and 1 hand the
 * codec and both timings, with an nz3 callback, to a cl or cu5 owner. Kind 2 and every other kind
 * pass only the presentation time to a FrameReleaseCallback. On API 30 and newer they call it
 * directly; on older releases they post a message to the front of its handler queue. Only kinds 0
 * and 1 use nanoTime.
 */
package app.dispatch2;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import app.codec.CodecWrapper;
import app.mediacodec.CodecHost;
import app.video.FrameReleaseCallback;

import yads.cl;
import yads.cu5;
import yads.nz3;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final Object owner;
    public final Handler.Callback handlerCallback;
    public FrameRenderedListener(Object owner, Handler.Callback handlerCallback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.handlerCallback = handlerCallback;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        switch(this.kind) {
            case 0: {
                ((cl)owner).a(((nz3)handlerCallback), codec, presentationTimeUs, nanoTime);
                return;
            }
            case 1: {
                ((cu5)owner).a(((nz3)handlerCallback), codec, presentationTimeUs, nanoTime);
                return;
            }
            case 2: {
                CodecWrapper codecOwner = (CodecWrapper)owner;
                // The owner is used only for this null check, and the cast requires it to be a
                // CodecWrapper.
                codecOwner.getClass();
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt < Build.VERSION_CODES.R) {
                    // Below API 30 the timestamp is split into two ints and posted ahead of other messages.
                    FrameReleaseCallback frameCallback = (FrameReleaseCallback)handlerCallback;
                    Handler handler = frameCallback.handler;
                    // Message what is 0, arg1 is the high 32 bits and arg2 the low 32 bits. For
                    // example, 0x0000000500000007 gives arg1 5 and arg2 7. To rebuild the long, a
                    // receiver shifts arg1 left 32 and ORs in arg2 masked to 32 bits.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int)(presentationTimeUs >> 32), (int)presentationTimeUs));
                    return;
                }
                ((FrameReleaseCallback)handlerCallback).handleFrameRendered(presentationTimeUs);
                return;
            }
        }
        CodecHost codecHost = (CodecHost) owner;
        // The same null-check-only use of the owner, here a CodecHost; every kind other than 0, 1
        // and 2 lands here.
        codecHost.getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < Build.VERSION_CODES.R) {
            // Below API 30 the timestamp is split into two ints and posted ahead of other messages.
            FrameReleaseCallback frameCallback = (FrameReleaseCallback)handlerCallback;
            Handler handler = frameCallback.handler;
            handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int)(presentationTimeUs >> 32), (int)presentationTimeUs));
            return;
        }
        FrameReleaseCallback frameCallback = (FrameReleaseCallback)handlerCallback;
        frameCallback.handleFrameRendered(presentationTimeUs);
    }
}
