// Stand-in for the Yandex Mobile Ads SDK's internal class yads.cu5 (not available here).
package yads;

import android.media.MediaCodec;

public class cu5 {
    public void a(nz3 callback, MediaCodec codec, long presentationTimeUs, long nanoTime) {}
}
