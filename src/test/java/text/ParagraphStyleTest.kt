/*
 * Tests ParagraphStyle's line-height check at construction, its merge, and its equals, hashCode
 * and toString, building each style from raw packed values. Align, direction and hyphens use
 * Int.MIN_VALUE as unspecified, the line break uses 0, and the line height uses `unspecified`, so
 * style() with no arguments specifies nothing.
 */
package text

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ParagraphStyleTest {
    private val unspecified = S0.n_2.c
    /**
     * Packs a value in the sp unit: unit type 1 in the high 32 bits and the float's raw bits in
     * the low 32. The mask keeps a negative float's sign from filling the high bits; 12f gives
     * 0x1_41400000.
     */
    private fun sp(v: Float) = (1L shl 32) or (v.toRawBits().toLong() and 0xFFFFFFFFL)
    /**
     * Strategy, strictness and word break each set to 1 in successive bytes, which toString names
     * Simple, Default and Default.
     */
    private val simpleLineBreak = 0x010101

    private fun style(align: Int = Int.MIN_VALUE, lineHeight: Long = unspecified, hyphens: Int = Int.MIN_VALUE, lineBreak: Int = 0) =
        ParagraphStyle(align, Int.MIN_VALUE, lineHeight, null, null, null, lineBreak, hyphens, null)

    @Test
    fun constructionRejectsANegativeOrNaNLineHeight() {
        // Unspecified and zero are both accepted; only a negative or NaN height fails.
        style(lineHeight = unspecified)
        style(lineHeight = sp(0f))
        val e = assertThrows(IllegalStateException::class.java) { style(lineHeight = sp(-1f)) }
        assertEquals("lineHeight can't be negative (-1.0)", e.message)
        assertThrows(IllegalStateException::class.java) { style(lineHeight = sp(Float.NaN)) }
    }

    @Test
    fun mergeTakesTheOtherStylesSpecifiedValues() {
        val base = style(align = 1, hyphens = 2)
        // Merging with null, or with a style that specifies nothing, returns the same instance,
        // not a copy.
        assertSame(base, base.merge(null))
        assertSame(base, base.merge(style()))
        val merged = base.merge(style(align = 3, lineHeight = sp(12f), lineBreak = simpleLineBreak))
        // Align, line height and line break come from the other style; hyphens stays 2 because the
        // other style leaves it unspecified.
        assertEquals(style(align = 3, lineHeight = sp(12f), hyphens = 2, lineBreak = simpleLineBreak), merged)
    }

    @Test
    fun equalsHashCodeAndToStringCoverTheFields() {
        val a = ParagraphStyle(3, 1, sp(12f), null, null, null, simpleLineBreak, 2, null)
        val b = ParagraphStyle(3, 1, sp(12f), null, null, null, simpleLineBreak, 2, null)
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // Differs only in textIndent, so equals must compare that field too.
        assertNotEquals(a, ParagraphStyle(3, 1, sp(12f), R0.q_2(), null, null, simpleLineBreak, 2, null))
        assertEquals(
            "ParagraphStyle(textAlign=Center, textDirection=Ltr, lineHeight=12.0.sp, textIndent=null, " +
                "platformStyle=null, lineHeightStyle=null, lineBreak=LineBreak(strategy=Simple, " +
                "strictness=Default, wordBreak=Default), hyphens=Auto, textMotion=null)",
            a.toString()
        )
    }
}
