// Stand-in for the ad rendering engine's MRAID view helpers of com.velvovik.adapters.exchange.rendering.views.webview.mraid (not available here).
package com.velvovik.adapters.exchange.rendering.views.webview.mraid

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import listeners.DispatchListener
import text.MraidVariables
import java.util.LinkedList

/** MRAID bridge of one ad view: c is the ad view, h the default-position view. */
open class b_2(@JvmField var b: Context?, @JvmField var c: View, @JvmField var h: View) {
    /** The JavaScript side: every call is kept in order. */
    open class Js {
        @JvmField
        val calls = ArrayList<String?>()
        fun c(script: String) { calls.add(script) }
        fun b(value: String?) { calls.add(value) }
    }

    open class Sizes {
        @JvmField var screenRect = Rect()
        @JvmField var scaledScreenRect = Rect()
        @JvmField var containerRect = Rect()
        @JvmField var scaledContainerRect = Rect()
        @JvmField var currentRect = Rect()
        @JvmField var scaledCurrentRect = Rect()
        @JvmField var defaultRect = Rect()
        @JvmField var scaledDefaultRect = Rect()
        @JvmField var maxSizeRect = Rect()
        @JvmField var density = 1f

        fun convert(from: Rect, to: Rect) {
            to.set((from.left / density).toInt(), (from.top / density).toInt(),
                (from.right / density).toInt(), (from.bottom / density).toInt())
        }
    }

    open class Queue {
        @JvmField
        val d = LinkedList<h_2>()
    }

    @JvmField var d = Js()
    @JvmField var i = Sizes()
    @JvmField var j = Queue()
    @JvmField var g = MraidVariables()
    @JvmField var l: ViewGroup.LayoutParams? = null
    @JvmField var container: View? = null
    @JvmField var expandUrl: String? = null
    @JvmField var expandListener: DispatchListener? = null

    fun d(): View? = container

    fun e(url: String?, listener: DispatchListener) {
        expandUrl = url
        expandListener = listener
    }
}

/** A queued MRAID request. */
open class h_2(@JvmField var a: List<Any?>, @JvmField var b: View, @JvmField var f: Runnable) {
    @JvmField
    var e: Int = 0
}
