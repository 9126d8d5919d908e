// Stand-in for the R8-merged Runnable com.unity3d.services.core.properties.a_2 (not available here).
package com.unity3d.services.core.properties

import audio.AudioTrackInfo
import com.google.gson.internal.bind.s_2

class a_2(@JvmField val kind: Int, @JvmField val listener: s_2?, @JvmField val info: AudioTrackInfo) : Runnable {
    override fun run() {}
}
