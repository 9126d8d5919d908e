// Stand-in for the LevelPlay class com.unity3d.mediation.rewarded.LevelPlayReward (not available here).
package com.unity3d.mediation.rewarded

/**
 * Empty in this stub, unlike LevelPlay's reward, which carries a name and an amount.
 */
open class LevelPlayReward
