/*
 * Checks ManagerAdapter as an AdProvider. With type 1 it holds only its id, never reports loaded
 * or ready, and result() throws a ProviderException whose message is that id. Other types change
 * only what identifier() returns.
 */
package app.ads

import ads.AdProvider
import app.ads.manager.ManagerAdapter
import app.errors.ProviderException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test

class ManagerAdapterTest {
    @Test
    fun isAnInertProviderThatNeverLoads() {
        val provider: AdProvider = ManagerAdapter("unit-7", 1)

        assertEquals("unit-7", provider.identifier())
        assertFalse(provider.isLoaded)
        assertFalse(provider.isReady)
        try {
            (provider as ManagerAdapter).result()
            fail("result() must throw")
        } catch (e: ProviderException) {
            assertEquals("unit-7", e.message)
        }
    }

    @Test
    fun typesOtherThanOneAndTwoPassTheIdThroughTheUnityScarHelper() {
        // Type 2 returns the id unchanged, while types 0 and 5 both prepend the same fixed prefix
        // asserted below.
        assertEquals("unit-7", ManagerAdapter("unit-7", 2).identifier())
        assertEquals("UnityScarunit-7", ManagerAdapter("unit-7", 0).identifier())
        assertEquals("UnityScarunit-7", ManagerAdapter("unit-7", 5).identifier())
    }
}
