/*
 * A one-method interface yielding a result of any type, null allowed.
 */
package app.results

interface ResultSource {
    fun result(): Any?
}
