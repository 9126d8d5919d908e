/*
 * The saveable-state contract and its per-call holder. LazyHolder registers a provider under its
 * key when remembered and unregisters when forgotten or abandoned; SaveEffect calls update after
 * each composition, which moves the registration when the registry or key changed. The provider
 * reads the holder's fields when asked, so it always saves the latest value with the latest saver.
 */
package app.state

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.staticCompositionLocalOf
import app.tasks.Saver

/** Keeps values saved under string keys and restores them when the state comes back. */
interface SaveableStateRegistry {
    /** The value restored for [key], taken out so that it is given once; null when none. */
    fun consumeRestored(key: String): Any?

    /** Registers [valueProvider], asked for the value of [key] when the state is saved. */
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry

    interface Entry {
        fun unregister()
    }
}

/** The registry the composition provides to rememberSaveable. */
object RegistryKey {
    /**
     * A static local defaulting to null; with a null registry, LazyHolder.register leaves entry
     * null and nothing is registered.
     */
    val local = staticCompositionLocalOf<SaveableStateRegistry?> { null }
}

/**
 * The remembered value of one rememberSaveable call: registered with the registry while it is
 * remembered, and registered anew when the registry or the key changes.
 */
class LazyHolder<T>(
    var saver: Saver<T, Any>,
    var registry: SaveableStateRegistry?,
    var key: String,
    var value: T,
    var inputs: Array<Any?>
) : RememberObserver {
    var entry: SaveableStateRegistry.Entry? = null
    /**
     * Reads this holder's fields at save time; a null value throws IllegalArgumentException then,
     * not at registration.
     */
    val valueProvider: () -> Any? = { saver.save(requireNotNull(value) { "Value should be initialized" }) }

    fun update(saver: Saver<T, Any>, registry: SaveableStateRegistry?, key: String, value: T, inputs: Array<Any?>) {
        // The registry is compared by identity and the key by equality; a new saver, value or
        // inputs alone never re-registers.
        val outdated = this.registry !== registry || this.key != key
        this.registry = registry
        this.key = key
        this.saver = saver
        this.value = value
        this.inputs = inputs
        // Only an existing registration moves, so an update before onRemembered does not register
        // early.
        if (entry != null && outdated) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    fun register() {
        entry = registry?.registerProvider(key, valueProvider)
    }

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}
