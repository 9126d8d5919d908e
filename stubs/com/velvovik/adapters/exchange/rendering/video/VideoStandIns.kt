// Stand-in for the ad rendering engine's video classes of com.velvovik.adapters.exchange.rendering.video (not available here).
package com.velvovik.adapters.exchange.rendering.video

/** Video creative view. */
open class b_2(@JvmField var player: d_2? = null) {
    fun getVideoPlayerView(): d_2? = player

    /** Whether a url is being handled. */
    @JvmField
    var g = false
}

open class d_2

/** Video player view: r() stops playback, I.x() reports the stop. */
open class f_2(@JvmField var position: Long = 0L) : d_2() {
    open class Events {
        @JvmField var stopped = false
        fun x() { stopped = true }
    }

    @JvmField var I = Events()
    @JvmField var stopped = false

    fun getCurrentPosition(): Long = position
    fun r() { stopped = true }
}

/** VAST duration checker: h the VAST duration (-1 none), c the video duration, a the last position. */
open class m_2(@JvmField var h: Long = -1L, @JvmField var c: Long = 0L) {
    @JvmField
    var a: Long = 0L
}
