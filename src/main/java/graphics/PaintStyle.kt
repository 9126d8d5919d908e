/*
 * Closed set of paint styles: the single FillStyle object, or a StrokeStyle carrying width and
 * cap.
 */
package graphics

/** How text or shapes are painted: filled, or stroked with a width and a cap. */
sealed class PaintStyle

object FillStyle : PaintStyle()

/** [cap]: 0 butt, 1 round, 2 square. */
class StrokeStyle(val width: Float, val cap: Int) : PaintStyle()
