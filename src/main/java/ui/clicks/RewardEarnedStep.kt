/*
 * Callback that, for kind 6, sets a shared BooleanRef to true; a flag of another type throws
 * ClassCastException.
 */
package ui.clicks

import kotlin.jvm.internal.Ref

/** The rewarded-unlock flow's reward step: kind 6 marks the reward earned in its flag. */
class RewardEarnedStep(private val flag: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 6) (flag as Ref.BooleanRef).element = true
    }
}
