/*
 * Static wrappers around the AudioAttributes.Builder spatialization setters. These setters exist
 * only from API 32, so callers must check the version first.
 */
package app.dispatch2;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void disableSpatialization(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }

    public static void resetSpatialization(AudioAttributes.Builder builder) {
        // AUTO is the builder's default, so this undoes an earlier setSpatializationBehavior call.
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }
}
