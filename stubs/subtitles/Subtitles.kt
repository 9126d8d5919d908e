// Stand-ins for media3's text cue and its span bundle keys under their renamed names (the keys and Cue's constructor are not public there).
package subtitles

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Layout
import android.text.Spanned

class TextCue(
    @JvmField val text: CharSequence?, @JvmField val textAlignment: Layout.Alignment?,
    @JvmField val multiRowAlignment: Layout.Alignment?, @JvmField val bitmap: Bitmap?,
    @JvmField val line: Float, @JvmField val lineType: Int, @JvmField val lineAnchor: Int,
    @JvmField val position: Float, @JvmField val positionAnchor: Int, @JvmField val textSizeType: Int,
    @JvmField val textSize: Float, @JvmField val size: Float, @JvmField val bitmapHeight: Float,
    @JvmField val windowColorSet: Boolean, @JvmField val windowColor: Int, @JvmField val verticalType: Int,
    @JvmField val shearDegrees: Float, @JvmField val zIndex: Int
) {
    companion object {
        const val KEY_TEXT = "0"; const val KEY_TEXT_ALIGNMENT = "1"; const val KEY_MULTI_ROW_ALIGNMENT = "2"
        const val KEY_BITMAP_PARCELABLE = "3"; const val KEY_LINE = "4"; const val KEY_LINE_TYPE = "5"
        const val KEY_LINE_ANCHOR = "6"; const val KEY_POSITION = "7"; const val KEY_POSITION_ANCHOR = "8"
        const val KEY_TEXT_SIZE_TYPE = "9"; const val KEY_TEXT_SIZE = "a"; const val KEY_SIZE = "b"
        const val KEY_BITMAP_HEIGHT = "c"; const val KEY_WINDOW_COLOR = "d"; const val KEY_WINDOW_COLOR_SET = "e"
        const val KEY_VERTICAL_TYPE = "f"; const val KEY_SHEAR_DEGREES = "g"; const val KEY_Z_INDEX = "h"
        const val KEY_SPANS = "i"; const val KEY_BITMAP_BYTES = "j"
    }
}

object SpanBundles {
    const val KEY_START = "0"; const val KEY_END = "1"; const val KEY_FLAGS = "2"; const val KEY_TYPE = "3"; const val KEY_PARAMS = "4"
    /** The parameters of RubySpan, TextEmphasisSpan and VoiceSpan. */
    const val KEY_RUBY_TEXT = "0"; const val KEY_RUBY_POSITION = "1"
    const val KEY_MARK_SHAPE = "0"; const val KEY_MARK_FILL = "1"; const val KEY_MARK_POSITION = "2"
    const val KEY_VOICE_NAME = "0"

    /** One span of [text] as a Bundle: its range, flags, type and parameters. */
    fun bundleSpan(text: Spanned, span: Any, type: Int, params: Bundle?): Bundle = Bundle().apply {
        putInt(KEY_START, text.getSpanStart(span)); putInt(KEY_END, text.getSpanEnd(span))
        putInt(KEY_FLAGS, text.getSpanFlags(span)); putInt(KEY_TYPE, type)
        if (params != null) putBundle(KEY_PARAMS, params)
    }
}
