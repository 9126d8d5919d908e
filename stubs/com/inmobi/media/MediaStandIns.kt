// Stand-in for InMobi SDK internals of com.inmobi.media (not available here).
package com.inmobi.media

import android.content.Context
import android.graphics.Bitmap
import android.view.WindowInsets

open class H1_2 {
    companion object {
        @JvmStatic fun a(context: Context?, a: H1_2?) {}
    }
}
open class Kc {
    companion object {
        @JvmStatic fun a(a: N2_2?, b: Kc?) {}
    }
}
open class bk
open class Kj {
    companion object {
        @JvmStatic fun a(a: bk?, bitmap: Bitmap?) {}
    }
}
open class R5_2 {
    companion object {
        @JvmStatic fun a(value: Int?, context: Context?) {}
        @JvmStatic fun b(insets: WindowInsets?, context: Context?) {}
        @JvmStatic fun a(map: LinkedHashMap<String, Int>, context: Context?) {}
    }
}
