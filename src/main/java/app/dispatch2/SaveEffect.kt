/*
 * A post-composition effect that pushes the latest arguments into LazyHolder.update, which
 * re-registers only when the registry or the key changed.
 */
package app.dispatch2

import app.state.LazyHolder
import app.state.SaveableStateRegistry
import app.tasks.Saver

/** Run after each composition (kind 2): hands the current saver, registry, key, value and inputs to the holder. */
class SaveEffect<T>(
    val holder: LazyHolder<T>,
    val saver: Saver<T, Any>,
    val registry: SaveableStateRegistry?,
    val key: String,
    val value: T,
    val inputs: Array<Any?>,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() = holder.update(saver, registry, key, value, inputs)
}
