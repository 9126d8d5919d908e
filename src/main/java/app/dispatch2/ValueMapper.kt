package app.dispatch2

import ads.AdPayload

import android.graphics.drawable.Drawable

import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.Fi
import com.inmobi.media.ai
import com.inmobi.media.ch
import com.inmobi.media.fg
import com.inmobi.media.gf
import com.inmobi.media.l6_2
import com.inmobi.media.mh
import com.inmobi.media.nh
import com.inmobi.media.vk
import com.inmobi.media.xi
import com.inmobi.media.z7

import kotlin.coroutines.CoroutineContext

import coroutines.TrackedElement

import dialogs.AppDialog

import java.lang.ref.WeakReference

import org.json.JSONObject

import snapshots.SnapshotObservers
import snapshots.StateSnapshot

import state.MapState

import yads.v14
import yads.zl4
import yads.zq3
import yads.zq5
import yads.zu0

class ValueMapper(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> zl4.a(o as v14)
            1 -> zq3.a(o as AdPayload)
            2 -> zq5.b(o as List<*>)
            3 -> zu0.a(o as String)
            4 -> {
                o as Drawable
                Unit
            }
            5 -> {
                (o as AppDialog).dismiss()
                Unit
            }
            6 -> (o as Sequence<*>).iterator()
            7 -> o == null
            8 -> MapState(o as Map<*, *>)
            9 -> o
            10 -> {
                o as Boolean
                Unit
            }
            11 -> (o as CoroutineContext.Element) as? TrackedElement
            12 -> {
                // Passes the value to every registered observer.
                synchronized(SnapshotObservers.lock) {
                    val observers = SnapshotObservers.observers as List<*>
                    val size = observers.size
                    for (index in 0 until size) {
                        (observers[index] as (Any?) -> Any?).invoke(o)
                    }
                }
                Unit
            }
            13 -> {
                o as StateSnapshot
                Unit
            }
            14 -> String.format("%02x", o as Byte)
            15 -> com.inmobi.media.E3_2.a(o as com.inmobi.media.N2_2)
            16 -> com.inmobi.media.F1_2.a(o as AppSetIdInfo)
            17 -> ai.a(o as com.inmobi.media.N2_2)
            18 -> ch.a(o as String)
            19 -> ch.b(o as String)
            20 -> fg.a(o as WeakReference<*>)
            21 -> gf.a(o as Map.Entry<*, *>)
            22 -> l6_2.a(o as Int)
            23 -> mh.a(o as nh)
            24 -> vk.a(o as com.inmobi.media.N2_2)
            25 -> xi.a(o as Fi)
            26 -> xi.b(o as Fi)
            27 -> xi.c(o as Fi)
            28 -> xi.a(o as JSONObject)
            else -> z7.a(o as xi)
        }
    }
}
