// Stand-ins for Compose ui-text's paragraph internals under their R8 names: b_2 (a text annotation), z_2 (PlatformParagraphStyle) and x_2 (the paragraph-style merge) (not available here).
package H0

import text.ParagraphStyle

/** A style that can be attached to a range of text. */
interface b_2

/** Platform-specific paragraph settings. */
class z_2

/** Merging of paragraph styles. */
object x_2 {
    /**
     * Returns [style] with each given value that is specified put in place of its own, or [style]
     * itself when nothing changes. Unspecified: Int.MIN_VALUE for align, direction and hyphens, 0
     * for the line break, S0.n_2.c for the line height, null for the others.
     */
    fun a(
        style: ParagraphStyle,
        textAlign: Int,
        textDirection: Int,
        lineHeight: Long,
        textIndent: R0.q_2?,
        platformStyle: z_2?,
        lineHeightStyle: R0.i?,
        lineBreak: Int,
        hyphens: Int,
        textMotion: R0.s_2?
    ): ParagraphStyle {
        val newAlign = if (textAlign != Int.MIN_VALUE) textAlign else style.textAlign
        val newDirection = if (textDirection != Int.MIN_VALUE) textDirection else style.textDirection
        val newLineHeight = if (S0.n_2.a(lineHeight, S0.n_2.c)) style.lineHeight else lineHeight
        val newIndent = textIndent ?: style.textIndent
        val newPlatform = platformStyle ?: style.platformStyle
        val newLineHeightStyle = lineHeightStyle ?: style.lineHeightStyle
        val newLineBreak = if (lineBreak != 0) lineBreak else style.lineBreak
        val newHyphens = if (hyphens != Int.MIN_VALUE) hyphens else style.hyphens
        val newMotion = textMotion ?: style.textMotion
        if (newAlign == style.textAlign && newDirection == style.textDirection &&
            newLineHeight == style.lineHeight && newIndent == style.textIndent &&
            newPlatform == style.platformStyle && newLineHeightStyle == style.lineHeightStyle &&
            newLineBreak == style.lineBreak && newHyphens == style.hyphens && newMotion == style.textMotion
        ) return style
        return ParagraphStyle(
            newAlign, newDirection, newLineHeight, newIndent, newPlatform,
            newLineHeightStyle, newLineBreak, newHyphens, newMotion
        )
    }
}
