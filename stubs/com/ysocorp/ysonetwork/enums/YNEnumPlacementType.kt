// Stand-in for the YSO Network SDK enum com.ysocorp.ysonetwork.enums.YNEnumPlacementType (not available here).
package com.ysocorp.ysonetwork.enums

enum class YNEnumPlacementType { BANNER, INTERSTITIAL, REWARDED }
