// Stand-in for the mediation SDK's streaming JSON writer com.velvovik.internal.JsonBuilder (not available here); it writes real JSON.
package com.velvovik.internal

/**
 * Scope codes follow Gson's JsonWriter: 1 empty array, 2 nonempty array, 3 empty object,
 * 4 dangling name, 5 nonempty object, 6 empty document, 7 nonempty document.
 */
open class JsonBuilder {
    @JvmField
    val buffer = StringBuilder()
    private val stack = ArrayList<Int>().apply { add(6) }

    private fun top() = stack[stack.size - 1]
    private fun setTop(v: Int) { stack[stack.size - 1] = v }

    private fun beforeValue() {
        when (top()) {
            1 -> setTop(2)
            2 -> buffer.append(',')
            4 -> setTop(5)
            6 -> setTop(7)
            else -> throw IllegalStateException("Nesting problem")
        }
    }

    fun name(name: String): JsonBuilder {
        when (top()) {
            5 -> buffer.append(',')
            3 -> Unit
            else -> throw IllegalStateException("Nesting problem")
        }
        setTop(4)
        quote(name)
        buffer.append(':')
        return this
    }

    fun beginScope(empty: Int, open: String): JsonBuilder {
        beforeValue()
        stack.add(empty)
        buffer.append(open)
        return this
    }

    fun endScope(empty: Int, nonempty: Int, close: String): JsonBuilder {
        val context = top()
        if (context != empty && context != nonempty) throw IllegalStateException("Nesting problem")
        stack.removeAt(stack.size - 1)
        buffer.append(close)
        return this
    }

    fun intValue(value: Int): JsonBuilder = raw(value.toString())

    fun longValue(value: Long): JsonBuilder = raw(value.toString())

    fun stringValue(value: String?): JsonBuilder {
        if (value == null) return raw("null")
        beforeValue()
        quote(value)
        return this
    }

    private fun raw(text: String): JsonBuilder {
        beforeValue()
        buffer.append(text)
        return this
    }

    private fun quote(s: String) {
        buffer.append('"')
        for (ch in s) {
            when {
                ch == '"' -> buffer.append("\\\"")
                ch == '\\' -> buffer.append("\\\\")
                ch == '\n' -> buffer.append("\\n")
                ch == '\r' -> buffer.append("\\r")
                ch == '\t' -> buffer.append("\\t")
                ch < ' ' -> buffer.append(String.format("\\u%04x", ch.code))
                else -> buffer.append(ch)
            }
        }
        buffer.append('"')
    }

    override fun toString(): String = buffer.toString()
}
