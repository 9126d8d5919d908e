// Stand-in for the ironSource class com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo (not available here).
package com.ironsource.mediationsdk.adunit.adapter.utility

open class AdInfo
