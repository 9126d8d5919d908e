/*
 * Remembers a value across recomposition and saved-state restore. On first composition the value
 * is restored under this call site's key from the registry through saver, or else built by init.
 * While inputs stay element-wise equal to the stored ones, the held value is returned, and
 * otherwise init runs again. A SaveEffect built from the current state is run through SideEffect
 * after each successful composition.
 */
package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import app.dispatch2.SaveEffect
import app.dispatch2.ValueMapper
import app.dispatch2.ValueSaver
import app.tasks.Saver

val defaultSaver: Saver<Any, Any> = Saver(ValueSaver(4), ValueMapper(9))

fun unsavableMessage(o: Any?): String {
    return "$o cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveable(
    inputs: Array<Any?>,
    saver: Saver<T, Any> = defaultSaver as Saver<T, Any>,
    init: () -> T
): T {
    // The composite key hash, written in base 36, keys the registry entry, so the same position in
    // the composition finds its saved value again after restore.
    val key = currentCompositeKeyHashCode.toString(36)
    val saveRegistry = RegistryKey.local.current


    val lazyHolder = remember {
        // consumeRestored is called only once, inside remember, so the restored entry is taken
        // only on first composition.
        val entry = saveRegistry?.consumeRestored(key)
        val initial = (entry?.let { saver.restore(it) } ?: init())
        LazyHolder(saver, saveRegistry, key, initial, inputs)
    }

    // contentEquals compares the arrays element by element; changed inputs or a null held value
    // make init() produce the value.
    val value = (if (inputs.contentEquals(lazyHolder.inputs)) lazyHolder.value as T? else null)
        ?: init()
    val saveEffect = remember(lazyHolder, saver, saveRegistry, key, value, inputs) {
        SaveEffect(lazyHolder, saver, saveRegistry, key, value, inputs, 2)
    }
    SideEffect(saveEffect)


    return value
}
