// Stand-in for the AppLovin SDK internal class com.applovin.impl.adview.a_2 (not available here).
package com.applovin.impl.adview

open class a_2 {
    companion object {
        @JvmStatic fun n(a: a_2?, first: String?, second: String?) {}
    }
}
