/*
 * Implements a one-argument function whose behavior is chosen by kind at construction, so one
 * class can serve many call sites that expect (Any?) -> Any?. Each branch casts its input to the
 * type it needs, so an input of the wrong type throws ClassCastException, and several branches do
 * nothing but that cast before returning Unit. Branch 12 is the only one that touches shared
 * state, reading SnapshotObservers while holding its lock.
 */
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

    /**
     * An unknown kind falls through to z7.a, which requires an xi input.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> zl4.a(value as v14)
            1 -> zq3.a(value as AdPayload)
            2 -> zq5.b(value as List<*>)
            3 -> zu0.a(value as String)
            4 -> {
                value as Drawable
                Unit
            }
            5 -> {
                (value as AppDialog).dismiss()
                Unit
            }
            // Kind 6 returns a new iterator, kind 7 returns the Boolean result of a null test, and
            // kind 9 returns the input unchanged.
            6 -> (value as Sequence<*>).iterator()
            7 -> value == null
            8 -> MapState(value as Map<*, *>)
            9 -> value
            10 -> {
                value as Boolean
                Unit
            }
            // Kind 11 returns null when the element is not a TrackedElement instead of throwing.
            11 -> (value as CoroutineContext.Element) as? TrackedElement
            12 -> {
                // Passes the value to every registered observer.
                synchronized(SnapshotObservers.lock) {
                    val observers = SnapshotObservers.observers as List<*>
                    // The size is read once, under the lock, before the loop, and the list is then
                    // walked by index while other code synchronized on the same lock is kept out.
                    val size = observers.size
                    for (index in 0 until size) {
                        (observers[index] as (Any?) -> Any?).invoke(value)
                    }
                }
                Unit
            }
            13 -> {
                value as StateSnapshot
                Unit
            }
            // The byte is formatted as two lowercase hex digits of its unsigned value, so 10
            // becomes 0a and -1 becomes ff.
            14 -> String.format("%02x", value as Byte)
            15 -> com.inmobi.media.E3_2.a(value as com.inmobi.media.N2_2)
            16 -> com.inmobi.media.F1_2.a(value as AppSetIdInfo)
            17 -> ai.a(value as com.inmobi.media.N2_2)
            18 -> ch.a(value as String)
            19 -> ch.b(value as String)
            20 -> fg.a(value as WeakReference<*>)
            21 -> gf.a(value as Map.Entry<*, *>)
            22 -> l6_2.a(value as Int)
            23 -> mh.a(value as nh)
            24 -> vk.a(value as com.inmobi.media.N2_2)
            25 -> xi.a(value as Fi)
            26 -> xi.b(value as Fi)
            27 -> xi.c(value as Fi)
            28 -> xi.a(value as JSONObject)
            else -> z7.a(value as xi)
        }
    }
}
