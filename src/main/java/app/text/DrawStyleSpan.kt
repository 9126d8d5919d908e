package app.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import graphics.FillStyle
import graphics.PaintStyle
import graphics.StrokeStyle

/**
 * Applies either a fill or a stroke paint style to the spanned text. UpdateAppearance means it
 * changes only how the text is drawn, never its layout.
 */
class DrawStyleSpan(val style: PaintStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return
        when (style) {
            FillStyle -> paint.style = Paint.Style.FILL
            is StrokeStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = 4f
                paint.strokeJoin = Paint.Join.MITER
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, and any other value falls
                // back to BUTT.
                paint.strokeCap = when (style.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                paint.pathEffect = null
            }
        }
    }
}
