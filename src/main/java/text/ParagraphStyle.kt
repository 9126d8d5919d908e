/*
 * Holds paragraph-level text settings and checks lineHeight once at construction. Merging is
 * handed to x_2.a. equals, hashCode and toString all cover the same nine fields in the same order,
 * so styles that compare equal also hash alike.
 */
package text

import H0.b_2
import H0.x_2
import H0.z_2

class ParagraphStyle(
    val textAlign: Int,
    val textDirection: Int,
    val lineHeight: Long,
    val textIndent: R0.q_2?,
    val platformStyle: z_2?,
    val lineHeightStyle: R0.i?,
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: R0.s_2?
) : b_2 {

    init {
        // make sure lineHeight is not negative.
        if (!S0.n_2.a(lineHeight, S0.n_2.c) && !(S0.n_2.c(lineHeight) >= 0.0f)) {
            M0.a_2.c("lineHeight can't be negative (${S0.n_2.c(lineHeight)})")
        }
    }

    /**
     * Combines this style with the given [other] ParagraphStyle.
     * Returns this style unchanged when [other] is null.
     */
    fun merge(other: ParagraphStyle?): ParagraphStyle {
        if (other == null) return this
        // This passes this style and every field of other, in constructor order, to x_2.a, which
        // produces the result.
        return x_2.a(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false
        return textAlign == other.textAlign &&
            textDirection == other.textDirection &&
            S0.n_2.a(lineHeight, other.lineHeight) &&
            textIndent == other.textIndent &&
            platformStyle == other.platformStyle &&
            lineHeightStyle == other.lineHeightStyle &&
            lineBreak == other.lineBreak &&
            hyphens == other.hyphens &&
            textMotion == other.textMotion
    }

    override fun hashCode(): Int {
        var result = Integer.hashCode(textAlign) * 31
        result = w.i.b(textDirection, result, 31)
        result = B.n_2.b(result, 31, lineHeight)
        // Each nullable field adds 0 when it is null, so a null field and a field whose hashCode
        // is 0 contribute the same amount.
        result = (result + (textIndent?.hashCode() ?: 0)) * 31
        result = (result + (platformStyle?.hashCode() ?: 0)) * 31
        result = (result + (lineHeightStyle?.hashCode() ?: 0)) * 31
        result = w.i.b(lineBreak, result, 31)
        result = w.i.b(hyphens, result, 31)
        // The last field is added without the trailing * 31 that every earlier step applies.
        return result + (textMotion?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The Int and Long fields go through helper formatters, while the object fields print
        // through their own toString.
        return "ParagraphStyle(textAlign=${R0.k_2.a(textAlign)}, textDirection=${R0.m_2.a(textDirection)}, " +
            "lineHeight=${S0.n_2.d(lineHeight)}, textIndent=$textIndent, platformStyle=$platformStyle, " +
            "lineHeightStyle=$lineHeightStyle, lineBreak=${R0.e_2.a(lineBreak)}, hyphens=${R0.d_2.a(hyphens)}, " +
            "textMotion=$textMotion)"
    }
}
