/*
 * Keys and values for ripple theming. The keys are bare Objects compared by identity, so lookups
 * must use these very instances; ThemedRipple defaults its content colour to the unspecified value
 * 16.
 */
package app.ripple

import app.graphics.ColorSource
import app.graphics.ColorValue
import app.nodes.LocalsOwner

/** Keys of the ripple settings and the content colour among a node's locals. */
object RippleLocals {
    @JvmField val settings = Any()
}

object ContentLocals {
    @JvmField val contentColor = Any()
}

/** Ripple settings; colour 16 means unspecified. */
class RippleSettings(@JvmField val color: Long)

/** A ripple node: its own colour source, then its locals. */
class ThemedRipple(
    @JvmField val colorSource: ColorSource,
    override val locals: Map<Any?, Any?> = mapOf(ContentLocals.contentColor to ColorValue(16L))
) : LocalsOwner
