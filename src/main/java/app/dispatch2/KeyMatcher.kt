package app.dispatch2

import yads.k45
import yads.or5

/**
 * Bundles two callbacks that use [key]; [kind] selects which one runs.
 */
class KeyMatcher(
    @JvmField val key: String,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {

            0 -> {
                or5.a(
                    key,
                    p1 as k45,
                )
            }

            else -> {
                val pair = p1 as x9.k_2
                // String == uses equals, and key is non-null, so a null b never matches.
                pair.b == key
            }
        }
    }
