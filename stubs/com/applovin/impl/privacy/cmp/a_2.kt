// Stand-in for the AppLovin SDK internal class com.applovin.impl.privacy.cmp.a_2 (not available here).
package com.applovin.impl.privacy.cmp

import com.applovin.impl.m0_2
import com.google.android.ump.FormError

open class a_2 {
    open class a_3
    companion object {
        @JvmStatic fun f(a: m0_2, b: a_3, c: a_2, error: FormError) {}
    }
}
