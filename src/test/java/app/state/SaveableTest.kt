/*
 * Runs rememberSaveable in a bare Composition with a no-op applier and an unconfined Recomposer,
 * so setContent composes at once. A fake SaveableStateRegistry is supplied through
 * RegistryKey.local. Each composition of Saved appends the value it got to seen, showing whether
 * it came from the init lambda or from restored state.
 */
package app.state

import android.app.Application
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaveableTest {
    private class Registry(val restored: MutableMap<String, Any?>) : SaveableStateRegistry {
        val providers = mutableMapOf<String, () -> Any?>()
        /**
         * Removing the entry means a value is restored at most once.
         */
        override fun consumeRestored(key: String) = restored.remove(key)
        override fun registerProvider(key: String, valueProvider: () -> Any?) = object : SaveableStateRegistry.Entry {
            // Registration records the provider and unregister drops it, so an empty map after
            // dispose shows the entry was released.
            init { providers[key] = valueProvider }
            override fun unregister() { providers.remove(key) }
        }
    }

    /**
     * The content emits no nodes, so the applier has nothing to do.
     */
    private class NoApplier : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) {}
        override fun insertBottomUp(index: Int, instance: Unit) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }

    private val composition = Composition(NoApplier(), Recomposer(Dispatchers.Unconfined))
    private val seen = mutableListOf<String>()

    private fun show(registry: SaveableStateRegistry?, input: Any?, into: Composition = composition) = into.setContent {
        CompositionLocalProvider(RegistryKey.local provides registry) { Saved(input) }
    }

    @Composable
    private fun Saved(input: Any?) {
        seen += rememberSaveable(arrayOf(input)) { "init $input" }
    }

    @Test
    fun aSavedValueIsRestoredAndRegisteredForTheNextSave() {
        val registry = Registry(mutableMapOf())
        show(registry, 1)
        // The key that rememberSaveable chose is read back from its single registration and used
        // to seed the restoring registry.
        val key = registry.providers.keys.single()
        composition.dispose()

        val restoring = Registry(mutableMapOf(key to "saved"))
        val again = Composition(NoApplier(), Recomposer(Dispatchers.Unconfined))
        show(restoring, 1, again)
        assertEquals(listOf("init 1", "saved"), seen)
        // The restored value is registered again, so a following save would store the same value.
        assertEquals("saved", restoring.providers.getValue(key)())
        again.dispose()
        assertTrue(restoring.providers.isEmpty())
    }

    @Test
    fun changedInputsInitAgainAndNoRegistryStillGivesTheValue() {
        // Without a registry the init value is still given. Recomposing the same composition with
        // a new input reruns init instead of keeping the old value.
        show(null, 1)
        show(null, 2)
        assertEquals(listOf("init 1", "init 2"), seen)
    }
}
