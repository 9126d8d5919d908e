// Stand-in for the Yandex Mobile Ads SDK's internal class yads.cl (not available here).
package yads;

import android.media.MediaCodec;

public class cl {
    public void a(nz3 callback, MediaCodec codec, long presentationTimeUs, long nanoTime) {}
}
