/*
 * Builds a TextCue with a fixed set of non-default layout values and round-trips it.
 * BillingSpanDispatcher(24) turns a cue into a Bundle, a Parcel carries the Bundle, and
 * BillingSpanDispatcher(23) turns the Bundle back into a cue. BillingSpanDispatcher(0) is used on
 * its own as a predicate over an ID3 version and four frame-id character codes.
 */
package app.dispatch2

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.media3.common.text.HorizontalTextInVerticalContextSpan
import androidx.media3.common.text.RubySpan
import androidx.media3.common.text.TextEmphasisSpan
import androidx.media3.common.text.VoiceSpan
import subtitles.TextCue

/** The subtitle cue <-> Bundle round trip and the ID3 frame predicate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CueBundleTest {
    /**
     * Every argument after the bitmap is fixed, so any field the Bundle drops or mixes up shows as
     * a difference in the field list compared below.
     */
    private fun cue(text: CharSequence?, bitmap: Bitmap?) = TextCue(
        text, Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE, bitmap, 0.5f, 0, 1, 0.25f, 2,
        1, 0.1f, 0.8f, 0.3f, true, 0x7700FF00, 1, 5f, 3
    )

    /** Writes the cue to a Bundle, sends that through a Parcel as an IPC would, and reads it back. */
    private fun roundTrip(cue: TextCue): TextCue {
        val parcel = Parcel.obtain()
        parcel.writeBundle(BillingSpanDispatcher(24).apply(cue) as Bundle)
        parcel.setDataPosition(0)
        // The class loader is passed so the Bundle can rebuild the custom values it holds.
        val bundle = parcel.readBundle(javaClass.classLoader)
        parcel.recycle()
        return BillingSpanDispatcher(23).apply(bundle) as TextCue
    }

    @Test
    fun cueKeepsTextSpansAndLayoutThroughItsBundle() {
        val text = SpannableString("ruby voice")
        // Each media3 span type sits on its own range, and the voice span uses different flags, so
        // lost ranges or flags show up on read-back.
        text.setSpan(RubySpan("r", 1), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(TextEmphasisSpan(1, 2, 3), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(HorizontalTextInVerticalContextSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(VoiceSpan("v"), 5, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val cue = cue(text, null)
        val back = roundTrip(cue)

        val spans = back.text as Spanned
        assertEquals("ruby voice", spans.toString())
        val ruby = spans.getSpans(0, spans.length, RubySpan::class.java).single()
        assertEquals(listOf<Any?>("r", 1, 0, 4), listOf(ruby.rubyText, ruby.position, spans.getSpanStart(ruby), spans.getSpanEnd(ruby)))
        val mark = spans.getSpans(0, spans.length, TextEmphasisSpan::class.java).single()
        assertEquals(listOf(1, 2, 3), listOf(mark.markShape, mark.markFill, mark.position))
        assertEquals(1, spans.getSpans(0, spans.length, HorizontalTextInVerticalContextSpan::class.java).size)
        val voice = spans.getSpans(0, spans.length, VoiceSpan::class.java).single()
        // The voice span keeps its INCLUSIVE_INCLUSIVE flags as well as its name, so span flags
        // travel with the spans.
        assertEquals(listOf<Any?>("v", Spanned.SPAN_INCLUSIVE_INCLUSIVE), listOf(voice.name, spans.getSpanFlags(voice)))

        val fields = { c: TextCue -> listOf<Any?>(c.textAlignment, c.multiRowAlignment, c.line, c.lineType, c.lineAnchor,
            c.position, c.positionAnchor, c.textSizeType, c.textSize, c.size, c.bitmapHeight, c.windowColorSet,
            c.windowColor, c.verticalType, c.shearDegrees, c.zIndex) }
        // Apart from text and bitmap, every field given to the cue helper reads back equal.
        assertEquals(fields(cue), fields(back))
    }

    @Test
    fun bitmapCueDropsItsText() {
        // A cue that carries a bitmap comes back without its text, even though text was set.
        val back = roundTrip(cue("ignored", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        assertNull(back.text)
        assertNotNull(back.bitmap)
    }

    @Test
    fun id3PredicateMatchesCommAndMllt() {
        val predicate = BillingSpanDispatcher(0)
        // A missing fourth character is passed as a space, so a three-letter id becomes the codes
        // C, O, M and space.
        fun id(s: String, version: Int = 3) = predicate.evaluate(version, s[0].code, s[1].code, s[2].code, s.getOrElse(3) { ' ' }.code)
        assertTrue(id("COMM"))
        assertTrue(id("MLLT"))
        // At version 2, three letters plus the padding space match.
        assertTrue(id("COM", version = 2))
        // The same four codes at the default version 3 do not match, so the version decides the
        // result. TIT2 is rejected as well.
        assertFalse(id("COM "))
        assertFalse(id("TIT2"))
    }
}
