/*
 * Checks that DrawStyleSpan copies a FillStyle or StrokeStyle into a TextPaint, turning the
 * stroke's integer cap code into a Paint.Cap, and that it accepts a null paint.
 */
package app.text

import android.app.Application
import android.graphics.Paint
import android.text.TextPaint
import graphics.FillStyle
import graphics.StrokeStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawStyleSpanTest {
    @Test
    fun fillAndStrokeSetThePaint() {
        val paint = TextPaint()
        // StrokeStyle(3f, 1) gives width 3 and cap code 1, which the assertions below expect to
        // become ROUND with a MITER join.
        DrawStyleSpan(StrokeStyle(3f, 1)).updateDrawState(paint)
        assertEquals(Paint.Style.STROKE, paint.style)
        assertEquals(3f, paint.strokeWidth)
        assertEquals(Paint.Cap.ROUND, paint.strokeCap)
        assertEquals(Paint.Join.MITER, paint.strokeJoin)
        DrawStyleSpan(FillStyle).updateDrawState(paint)
        assertEquals(Paint.Style.FILL, paint.style)
        // A null paint only has to be accepted without an exception.
        DrawStyleSpan(FillStyle).updateDrawState(null)
    }

    @Test
    fun anUnknownCapFallsBackToButt() {
        val paint = TextPaint().apply { strokeCap = Paint.Cap.SQUARE }
        // The paint starts with SQUARE. Cap code 7 has no mapping, so it ends as BUTT, which shows
        // the span overwrites the cap rather than keeping the old one.
        DrawStyleSpan(StrokeStyle(1f, 7)).updateDrawState(paint)
        assertEquals(Paint.Cap.BUTT, paint.strokeCap)
    }
}
