/*
 * Packs many small actions into one zero-argument function: the integer kind chosen at
 * construction picks a branch, and target is cast to the type that branch expects. Some branches
 * only hand target to a static method of another class and return its result. Others do the work
 * inline: they resume a frame-clock awaiter, build a shader from a size state, inflate a fragment
 * layout into its view binding, collect a bundle, deliver recorded changes to observer callbacks,
 * or report that an activity is fully drawn. Each call reads only target and kind, so calls do not
 * depend on each other and can come in any order.
 */
package app.dispatch2

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.State
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import com.meltario.neightyfive.R
import databinding.AdaptyBinding
import databinding.DeactivateSubBinding
import databinding.SplashBinding
import databinding.SubsBinding
import databinding.UpdateBinding
import com.adapty.ui.AdaptyPaywallView
import com.meltario.neightyfive.splash.SplashFragment
import com.meltario.neightyfive.subscription.adapty.AdaptyFragment
import com.meltario.neightyfive.subscription.deactivate.DeactivateSubFragment
import com.meltario.neightyfive.subscription.inapp.SubsFragment
import com.meltario.neightyfive.update.UpdateFragment
import com.inmobi.media.B0
import com.inmobi.media.D2_2
import com.inmobi.media.M0_2
import com.inmobi.media.Rd
import com.inmobi.media.Vc
import com.inmobi.media.Z2_2
import com.inmobi.media.d6_2
import com.inmobi.media.e2_2
import com.inmobi.media.ob
import com.inmobi.media.q3_2
import com.inmobi.media.sd
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import yads.b3_2
import yads.l15
import yads.vy2
import yads.x60
import yads.x95
import yads.zi0
import yads.zm

/**
 * The kind and target are fixed for the life of the object and must match. A target of the wrong
 * type fails at that branch's cast with ClassCastException, not at construction.
 */
class ThunkFunction(val target: Any?, val kind: Int) : Function0<Any?> {
    /**
     * The result type depends on the branch. It can be Unit, null, a view binding, a Bundle, a
     * shader, target itself, or whatever the delegated method returns.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 to 6 pass target unchanged to a static method of the class named in the cast
            // and return its result as is.
            0 -> vy2.a(target as vy2)
            1 -> x60.a(target as x60)
            // Kinds 2 and 3 both call x95.a. The cast type (b3_2 or l15) picks which overload
            // runs.
            2 -> x95.a(target as b3_2)
            3 -> x95.a(target as l15)
            4 -> zi0.a(target as zi0)
            5 -> zm.a(target as zm)
            6 -> {
                // A Ref.BooleanRef is the holder Kotlin uses for a captured var, so the write
                // below can be seen by the code that shares this holder once invoke returns.
                val flag = target as Ref.BooleanRef
                // Sets flag.element and yields Unit.
                flag.element = true
                Unit
            }
            7 -> {
                // The awaiter is read while holding recomposer.b, but it is resumed only after the lock is
                // released. The resume call therefore never runs while recomposer.b is held.
                val recomposer = target as O.x0_2
                val toResume = synchronized(recomposer.b) {
                    val awaiter = recomposer.t()
                    // A state at or before ShuttingDown means no frame will ever come, so the
                    // waiting side is cancelled. The cancellation carries recomposer.d as its cause.
                    if ((recomposer.t.value as androidx.compose.runtime.Recomposer.State).compareTo(androidx.compose.runtime.Recomposer.State.ShuttingDown) <= 0) {
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume"
                        ).apply { initCause(recomposer.d) }
                    }
                    awaiter
                }
                // A null awaiter means nothing is waiting for a frame, and the branch still
                // returns Unit.
                if (toResume != null) {
                    (toResume as Continuation<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            8 -> {
                val span = target as Q0.b_2
                // a size packed from two NaN floats is not specified yet
                if (((span.d as State<*>).value as g0.e_2).a != 9205357640488583168L) {
                    // The shader is built only when g0.e_2.e returns false for the packed size. In
                    // every other case the branch yields null, and span.b is not touched.
                    val sizeState = span.d
                    if (!g0.e_2.e(((sizeState as State<*>).value as g0.e_2).a)) {
                        span.b.createShader_uvyYCjk(((sizeState as State<*>).value as g0.e_2).a)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            9 -> {
                val fragment = target as SplashFragment
                // Inflating with a null parent and attachToRoot false returns the layout root
                // detached. Any layout params written on that root in XML are not applied.
                val view = fragment.layoutInflater.inflate(R.layout.fragment_splash, null, false)

                // Each ID must be present, or the branch throws NullPointerException with the
                // resource name. appIcon and appTitle are only checked for presence and are not
                // kept.
                var id = R.id.appIcon
                ViewBindings.findChildViewById<ImageView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.appTitle
                ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.tips
                val tips = ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.update
                val update = ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

                // The root must be a ConstraintLayout, or the cast throws. Only the progress bar,
                // tips and update views go into the binding.
                SplashBinding(view as ConstraintLayout, progressBar, tips, update)
            }
            10 -> {
                val fragment = target as AdaptyFragment
                // The layout root must be a FrameLayout that contains the paywall view with this
                // ID. The binding holds just these two views.
                val view = fragment.layoutInflater.inflate(R.layout.fragment_adapty, null, false)

                val id = R.id.adaptyPaywallView
                val adaptyPaywallView =
                    ViewBindings.findChildViewById<AdaptyPaywallView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                AdaptyBinding(view as FrameLayout, adaptyPaywallView)
            }
            11 -> {
                val fragment = target as DeactivateSubFragment
                val view = fragment.layoutInflater.inflate(R.layout.fragment_deactivate_sub, null, false)

                // All five IDs are checked in this order, and the first one missing ends the
                // branch. Only closeBtn and refuseBtn reach the binding.
                var id = R.id.adverts
                ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.allModsAccess
                ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.closeBtn
                val closeBtn = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.refuseBtn
                val refuseBtn = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.subsPic
                ViewBindings.findChildViewById<ImageView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

                DeactivateSubBinding(view as ScrollView, closeBtn, refuseBtn)
            }
            // Kind 12 returns target itself without a cast, so any object, null included, is
            // accepted.
            12 -> target
            13 -> {
                val fragment = target as SubsFragment
                val view = fragment.layoutInflater.inflate(R.layout.fragment_subs, null, false)

                // Ten views are checked, but only details, refuseBtn, timer and tryForFreeBtn are
                // passed to SubsBinding, in that order after the ScrollView root.
                var id = R.id.adverts
                ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.allModsAccess
                ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.details
                val details = ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.freeTrial
                ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.refuseBtn
                val refuseBtn = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.remainingTime
                ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.specialOffer
                ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.subsPic
                ViewBindings.findChildViewById<ImageView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.timer
                val timer = ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.tryForFreeBtn
                val tryForFreeBtn = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

                SubsBinding(
                    view as ScrollView,
                    details,
                    refuseBtn,
                    timer,
                    tryForFreeBtn
                )
            }
            14 -> {
                val fragment = target as UpdateFragment
                val view = fragment.layoutInflater.inflate(R.layout.fragment_update, null, false)

                // appIcon, appTitle and appUpdate are checked for presence only. updateBtn is the
                // one child kept in the binding.
                var id = R.id.appIcon
                ViewBindings.findChildViewById<ImageView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.appTitle
                ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.appUpdate
                ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                id = R.id.updateBtn
                val updateBtn = ViewBindings.findChildViewById<Button>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

                UpdateBinding(view as ConstraintLayout, updateBtn)
            }
            15 -> {
                val holder = target as X.a_2
                val provider = holder.b
                // A null holder.e is rejected with IllegalArgumentException before the provider is
                // called.
                return provider.b(holder, holder.e ?: throw IllegalArgumentException("Value should be initialized"))
            }
            16 -> {
                // The bundle starts empty and source.c.b fills it. An empty result is returned as
                // null, so the caller never gets an empty Bundle.
                val result = bundleOf()
                val source = target as X.i
                source.c.b(result)
                if (!result.isEmpty) result else null
            }
            17 -> {
                val observer = target as Y.t_2

                // The pass repeats for as long as observer.a() returns true after it.
                do {
                    synchronized(observer.g) {
                        // observer.c stops a nested invoke on the same thread from starting a second
                        // pass. Other threads already wait on observer.g, which is reentrant, so the flag
                        // matters only for reentry.
                        if (!observer.c) {
                            observer.c = true
                            try {
                                // entries.b is the backing array and entries.d the count in use.
                                // Only the first d slots are read, and each is cast to Y.s_2.
                                val entries = observer.f
                                val content = entries.b
                                val size = entries.d
                                for (index in 0 until size) {
                                    val entry = content[index] as Y.s_2
                                    val changed = entry.g
                                    val elements = changed.b
                                    val metadata = changed.a
                                    // Each Long in metadata holds eight one-byte slot markers, and
                                    // lastGroup is the index of the last word scanned. If there
                                    // are fewer than two words, nothing is scanned.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // at least one slot of this group of eight holds an element
                                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                // For every group before lastGroup, group -
                                                // lastGroup is negative, its inverse is not, and
                                                // ushr 31 gives 0, so count is 8. On lastGroup the
                                                // difference is 0, its inverse is -1, and ushr 31
                                                // gives 1, so count is 7. Example: with lastGroup 2,
                                                // groups 0 and 1 scan eight slots each and group 2
                                                // scans seven.
                                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    // A low byte under 128 marks a filled slot. Element
                                                    // index is group times 8 plus slot, so slot 3 of
                                                    // group 1 reads elements[11].
                                                    if ((slots and 0xffL) < 128L) {
                                                        val element = elements[(group shl 3) + slot]
                                                        entry.a.invoke(element)
                                                    }
                                                    // The shift moves the next slot's marker byte into
                                                    // the low byte for the next check.
                                                    slots = slots shr 8
                                                }
                                                // A count other than 8 happens only on lastGroup, so
                                                // the scan stops after that group's seven slots.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // changed.b() runs once per entry, after its elements have
                                    // been delivered, even when no slot was filled.
                                    changed.b()
                                }
                            } finally {
                                // Resetting the flag in finally means an exception thrown by a
                                // callback does not keep later passes from running.
                                observer.c = false
                            }
                        }
                    }
                } while (observer.a())
                Unit
            }
            18 -> {
                val activity = target as ComponentActivity
                // Kind 18 tells the activity it is fully drawn and returns null, not Unit.
                activity.reportFullyDrawn()
                null
            }
            // Kinds 19 to 28 follow the same pattern as kinds 0 to 6: target is cast, handed to
            // one static method, and that method's result is returned.
            19 -> androidx.lifecycle.a0_2.h(target as androidx.lifecycle.m0_2)
            20 -> B0.b(target as B0)
            21 -> D2_2.a(target as D2_2)
            22 -> M0_2.a(target as M0_2)
            23 -> Rd.a(target as Rd)
            24 -> Vc.a(target as Vc)
            25 -> d6_2.a(target as d6_2)
            26 -> e2_2.e(target as e2_2)
            27 -> ob.a(target as ob)
            // Kind 28 calls a method of q3_2 but casts target to Z2_2. The cast type, not the
            // class that owns the method, decides what target must be.
            28 -> q3_2.b(target as Z2_2)
            else -> sd.a(target as sd)
        }
    }
}
