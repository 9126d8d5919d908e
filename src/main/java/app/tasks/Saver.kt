/*
 * Holds two conversion functions; restore may give null when the stored form cannot be turned
 * back.
 */
package app.tasks

/** Turns a value into one a saveable-state registry can store ([save]), and back ([restore]). */
class Saver<T, S : Any>(val saveValue: (T) -> Any?, val restoreValue: (S) -> T?) {
    fun save(value: T): Any? = saveValue(value)

    fun restore(value: S): T? = restoreValue(value)
}
