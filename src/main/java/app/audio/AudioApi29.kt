/*
 * Keeps an API 29 call in its own class; ALLOW_CAPTURE_BY_ALL lets other apps capture this audio.
 */
package app.audio

import android.media.AudioAttributes

/** Audio attributes settings that exist from API 29. */
object AudioApi29 {
    fun configure(builder: AudioAttributes.Builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
    }
}
