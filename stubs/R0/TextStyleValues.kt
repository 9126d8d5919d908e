// Stand-ins for Compose ui-text's style types under their R8 names: q_2 (TextIndent), i (LineHeightStyle), s_2 (TextMotion), and the names of the TextAlign, TextDirection, LineBreak and Hyphens values (not available here).
package R0

/** Indentation of the first and the other lines of a paragraph. */
class q_2

/** How the line height is placed around the text. */
class i

/** How text is laid out for motion (static or animated). */
class s_2

/** Names of the text-align values. */
object k_2 {
    fun a(value: Int): String = when (value) {
        1 -> "Left"
        2 -> "Right"
        3 -> "Center"
        4 -> "Justify"
        5 -> "Start"
        6 -> "End"
        Int.MIN_VALUE -> "Unspecified"
        else -> "Invalid"
    }
}

/** Names of the text-direction values. */
object m_2 {
    fun a(value: Int): String = when (value) {
        1 -> "Ltr"
        2 -> "Rtl"
        3 -> "Content"
        4 -> "ContentOrLtr"
        5 -> "ContentOrRtl"
        Int.MIN_VALUE -> "Unspecified"
        else -> "Invalid"
    }
}

/** Names of a line break packed as strategy | strictness shl 8 | wordBreak shl 16; 0 is unspecified. */
object e_2 {
    fun a(value: Int): String {
        if (value == 0) return "LineBreak.Unspecified"
        val strategy = when (value and 0xFF) { 1 -> "Simple"; 2 -> "HighQuality"; 3 -> "Balanced"; 0 -> "Unspecified"; else -> "Invalid" }
        val strictness = when ((value shr 8) and 0xFF) { 1 -> "Default"; 2 -> "Loose"; 3 -> "Normal"; 4 -> "Strict"; 0 -> "Unspecified"; else -> "Invalid" }
        val wordBreak = when ((value shr 16) and 0xFF) { 1 -> "Default"; 2 -> "Phrase"; 0 -> "Unspecified"; else -> "Invalid" }
        return "LineBreak(strategy=$strategy, strictness=$strictness, wordBreak=$wordBreak)"
    }
}

/** Names of the hyphens values. */
object d_2 {
    fun a(value: Int): String = when (value) {
        1 -> "None"
        2 -> "Auto"
        Int.MIN_VALUE -> "Unspecified"
        else -> "Invalid"
    }
}
