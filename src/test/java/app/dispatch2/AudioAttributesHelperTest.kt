/*
 * Checks on a Robolectric AudioAttributes.Builder that the helper's static calls change
 * spatialization in place. Disabling clears the content-spatialized flag set earlier, a chosen
 * behavior is kept in the built attributes, and resetting returns the behavior to AUTO on the same
 * builder.
 */
package app.dispatch2

import android.media.AudioAttributes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** API 32 spatialization settings on an AudioAttributes.Builder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AudioAttributesHelperTest {
    @Test
    fun setsAndResetsSpatialization() {
        // Starting from true means the false read below proves that disableSpatialization acted.
        val builder = AudioAttributes.Builder().setIsContentSpatialized(true)
        AudioAttributesHelper.disableSpatialization(builder)
        AudioAttributesHelper.setSpatializationBehavior(builder, AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER)
        val attributes = builder.build()
        assertFalse(attributes.isContentSpatialized)
        assertEquals(AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER, attributes.spatializationBehavior)

        AudioAttributesHelper.resetSpatialization(builder)
        assertEquals(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO, builder.build().spatializationBehavior)
    }
}
