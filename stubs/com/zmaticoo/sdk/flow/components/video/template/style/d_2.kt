// Stand-in for the Maticoo SDK internal class com.zmaticoo.sdk.flow.components.video.template.style.d_2 (not available here).
package com.zmaticoo.sdk.flow.components.video.template.style

import android.view.MotionEvent
import android.view.View
import com.zmaticoo.sdk.flow.components.video.template.style.model.b_2
import com.zmaticoo.sdk.flow.components.video.template.style.model.c_2

open class d_2 {
    fun a(view: View, model: b_2, style: c_2) {}
    fun c(view: View?, model: b_2?) {}

    companion object {
        @JvmStatic fun a(view: View?, event: MotionEvent?): Boolean = false
        @JvmStatic fun b(view: View?, event: MotionEvent?): Boolean = false
    }
}
