/*
 * Acts as one callable object for many different callbacks. The constructor fixes an integer kind
 * plus two captured values, and each invoke casts those values and its single argument to the
 * types the chosen branch expects. Most branches forward the three values to a static helper and
 * return its result. A few contain their own logic: the mod screen, the home screen's rating
 * dialog, a once-only forwarder, a Compose Recomposer shutdown and an ad lookup. Because arg0 and
 * arg1 never change after construction, each instance always runs the same branch, and a kind
 * paired with values of the wrong types fails at the cast rather than at creation.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.list.getListAdapter
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.afollestad.materialdialogs.list.updateListItemsSingleChoice
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.afollestad.materialdialogs.internal.message.DialogContentLayout
import com.applovin.mediation.MaxAd
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.data.Mod
import com.meltario.neightyfive.home.HomeFragment
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.inmobi.media.Ha_2
import com.inmobi.media.Vf
import com.inmobi.media.xi
import currentmod.FileChoiceAction
import currentmod.FragmentAction
import currentmod.FragmentClickListener
import currentmod.ModState
import currentmod.StateCallback
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import yads.a91
import yads.b76
import yads.br0
import yads.bv3
import yads.c62
import yads.dh
import yads.e76
import yads.ex
import yads.fs2
import yads.g76
import yads.hd3
import yads.hk1
import yads.hx
import yads.i36
import yads.ii1
import yads.iu3
import yads.j36
import yads.jj2
import yads.jv1
import yads.kx
import yads.m24
import yads.m62
import yads.ox
import yads.q74
import yads.qw
import yads.sy0
import yads.tq
import yads.tt
import yads.tw
import yads.ty0
import yads.ty1
import yads.u66
import yads.v41
import yads.vi1
import yads.vq0
import yads.vy1
import yads.w41
import yads.w66
import yads.yi1

/**
 * Bundles several one-argument callbacks into one class; [kind] selects which one runs
 * and [arg0]/[arg1] hold the values each callback captured.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
) : (Any?) -> Any? {

    /**
     * Kinds 0 to 28 have their own branch, and every other value, negative ones included, falls to
     * the last branch. Forwarding branches return whatever their helper returns, the screen
     * branches return Unit and kind 28 returns a Boolean, so callers must know which kind they
     * built.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {

            // Like the branches up to 18 and kind 24, this one only casts the captured pair and
            // the argument, here a Long, and hands them to a static helper in that order.
            0 -> {
                a91.a(
                    arg0 as jj2,
                    arg1 as DisplayMetrics,
                    p1 as Long,
                )
            }

            1 -> {
                b76.a(
                    arg0 as b76,
                    arg1 as (Any?) -> Unit,
                    p1 as u66,
                )
            }

            2 -> {
                bv3.a(
                    arg0 as Context,
                    arg1 as String,
                    p1 as String,
                )
            }

            3 -> {
                c62.a(
                    arg0 as c62,
                    arg1 as m62,
                    p1 as Long,
                )
            }

            4 -> {
                // Kinds 4, 10 and 11 share one shape: a captured object, the helper's own instance
                // and the Throwable passed in.
                ex.a(
                    arg0 as hx,
                    arg1 as ex,
                    p1 as Throwable,
                )
            }

            5 -> {
                g76.a(
                    arg0 as g76,
                    arg1 as String,
                    p1 as u66,
                )
            }

            6 -> {
                hk1.a(
                    arg0 as hk1,
                    arg1 as (Any?) -> Unit,
                    p1 as Editable,
                )
            }

            7 -> {
                ii1.a(
                    arg0 as ii1,
                    arg1 as yi1,
                    p1 as vi1,
                )
            }

            8 -> {
                j36.a(
                    arg0 as Ref.ObjectRef<*>,
                    arg1 as i36,
                    p1 as u66,
                )
            }

            9 -> {
                jv1.a(
                    arg0 as (Any?) -> Unit,
                    arg1 as iu3,
                    p1 as hd3,
                )
            }

            10 -> {
                kx.a(
                    arg0 as ox,
                    arg1 as kx,
                    p1 as Throwable,
                )
            }

            11 -> {
                qw.a(
                    arg0 as tw,
                    arg1 as qw,
                    p1 as Throwable,
                )
            }

            12 -> {
                // arg1 is passed without a cast, so it may be any value, and arg0 may be null
                // since it is cast to Int?.
                sy0.a(
                    arg0 as Int?,
                    arg1,
                    p1 as List<*>,
                )
            }

            13 -> {
                tq.b(
                    arg0 as w41,
                    arg1 as tt,
                    p1 as View,
                )
            }

            14 -> {
                ty0.a(
                    arg0 as vq0,
                    arg1 as (Any?) -> Unit,
                    p1 as u66,
                )
            }

            15 -> {
                v41.a(
                    arg0 as v41,
                    arg1 as View,
                    p1 as Double,
                )
            }

            16 -> {
                vq0.a(
                    arg0 as y9.l_2,
                    arg1 as fs2,
                    p1 as br0,
                )
            }

            17 -> {
                vy1.a(
                    arg0 as fs2,
                    arg1 as String,
                    p1 as ty1,
                )
            }

            18 -> {
                w66.a(
                    arg0 as w66,
                    arg1 as e76,
                    p1 as String,
                )
            }

            19 -> {
                // Result of the storage permission request.
                val granted = p1 as Boolean
                // The BooleanRef is read when the permission result arrives, not when the callback
                // was built, so a flag set in between still counts. A grant with the flag false
                // changes nothing.
                val fragment = arg1 as CurrentModFragment
                if (granted) {
                    if ((arg0 as Ref.BooleanRef).element) {
                        fragment.viewModel.state.value = ModState.DOWNLOAD
                    }
                } else {
                    // On denial a dialog is shown and set up by FragmentAction kind 0 with the
                    // fragment; no state changes here.
                    MaterialDialog(fragment.requireActivity()).show(FragmentAction(fragment, 0))
                }
                Unit
            }

            20 -> {
                // Updates the screen for the new mod state.
                val state = p1 as ModState?
                val fragment = arg0 as CurrentModFragment
                // The progress bar is hidden for every state, including null;
                // only LOADING shows it again.
                fragment.binding.progressBar.setVisibility(View.GONE)
                // A null state has no effect beyond the progress bar hidden above.
                when (state) {
                    null -> {
                    }

                    ModState.DOWNLOAD -> {
                        // The sub button stays disabled while the file chooser is open; within
                        // this when, only PLAY and FAIL enable it again.
                        fragment.binding.subButton.isEnabled = false
                        val list = ArrayList<CharSequence>()
                        val mod = arg1 as Mod
                        // Titles are added in the order of mod.files.all, so a position chosen in
                        // the list matches the same position in that list; FileChoiceAction kind 0
                        // is built with the fragment and the mod.
                        for (file in mod.files.all) {
                            list.add(file.title)
                        }
                        val dialog = MaterialDialog(fragment.requireContext())
                        // Cancelling the dialog runs FragmentAction kind 1 for this fragment.
                        dialog.onCancel(FragmentAction(fragment, 1))
                        dialog.title(R.string.current_mod_select_title)
                        // The dialog icon reuses the image view's current drawable and is skipped
                        // when that view has none.
                        if (fragment.binding.image.drawable != null) {
                            dialog.icon(drawable = fragment.binding.image.drawable)
                        }
                        val choiceAction = FileChoiceAction(0, fragment, mod)
                        // If the dialog already has a list adapter, the items are replaced and a
                        // warning is logged; otherwise a new single-choice list is attached.
                        // Either way the same items and selection action are used.
                        if (dialog.getListAdapter() != null) {
                            Log.w(
                                "MaterialDialogs",
                                "Prefer calling updateListItemsSingleChoice(...) over listItemsSingleChoice(...) again.",
                            )
                            dialog.updateListItemsSingleChoice(items = list, selection = choiceAction)
                        } else {
                            dialog.listItemsSingleChoice(items = list, selection = choiceAction)
                        }
                        dialog.positiveButton(R.string.current_mod_select_btn)
                        dialog.show()
                    }

                    ModState.UNPACK -> {
                        // UNPACK and INSTALL both delegate to runStep with the state that was
                        // received.
                        fragment.runStep(ModState.UNPACK)
                    }

                    ModState.INSTALL -> {
                        fragment.runStep(ModState.INSTALL)
                    }

                    ModState.PLAY -> {
                        // PLAY hides the progress bar again, re-enables the button, relabels it
                        // and paints it with the secondary color, resolved with no theme.
                        fragment.binding.progressBar.setVisibility(View.GONE)
                        fragment.binding.subButton.isEnabled = true
                        fragment.binding.subButton.setText(R.string.current_mod_play_btn)
                        val button: View = fragment.binding.subButton
                        val resources = fragment.resources
                        k1.l_2.a
                        button.setBackgroundColor(resources.getColor(R.color.secondary, null))
                        // Play is wired only when a mod path is known; without one, the view model
                        // state is set to FAIL instead of attaching the click listener.
                        if (fragment.viewModel.modPath.value != null) {
                            fragment.binding.subButton.setOnClickListener(FragmentClickListener(fragment, 1))
                        } else {
                            fragment.viewModel.state.value = ModState.FAIL
                        }
                    }

                    ModState.LOADING -> {
                        fragment.binding.progressBar.setVisibility(View.VISIBLE)
                    }

                    ModState.FAIL -> {
                        // FAIL shows a short toast and re-enables the button so the action can be
                        // tried again.
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.an_error_has_occur_please_try_again_later),
                            Toast.LENGTH_SHORT,
                        ).show()
                        fragment.binding.subButton.isEnabled = true
                    }
                }
                Unit
            }

            // getAndSet(true) reads and sets the flag in one atomic step, so only the first call,
            // from any thread, sees false and reaches the StateCallback. For example, two calls
            // with A then B forward only A. Instances that share the same AtomicBoolean fire once
            // between them.
            21 -> {
                // Forwards only the first call.
                if (!(arg0 as AtomicBoolean).getAndSet(true)) {
                    (arg1 as StateCallback).invoke(p1)
                }
                Unit
            }

            // Passes the argument first to arg0's y method and then to arg1's a method, skipping
            // the second call when arg1 is null.
            22 -> {
                (arg0 as O.x_2).y(p1)
                (arg1 as t.I_2?)?.a(p1)
                Unit
            }

            23 -> {
                // All writes happen while holding the monitor of recomposer.b, so the stored cause
                // and the ShutDown state are set together as seen by other code locking the same
                // object.
                val recomposer = arg0 as O.x0_2
                var cause = arg1 as Throwable?
                var error = p1 as Throwable?
                synchronized(recomposer.b) {
                    // The final cause is null whenever the captured cause is null, even if an
                    // error was passed. With cause IOException and error IllegalStateException, d
                    // becomes the IOException carrying the other as suppressed; with a
                    // CancellationException as error, d is the bare IOException.
                    if (cause != null) {
                        if (error != null) {
                            // A CancellationException in error is dropped; any other error is
                            // added to the non-null cause as a suppressed exception.
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                cause.addSuppressed(error)
                            }
                        }
                    } else {
                        cause = null
                    }
                    recomposer.d = cause
                    // The state is set to ShutDown in every case, whatever the cause.
                    recomposer.t.value = androidx.compose.runtime.Recomposer.State.ShutDown
                }
                Unit
            }

            24 -> {
                // Forwards the captured dh and m24 and the q74 argument to the helper and returns
                // its result.
                com.monetization.ads.mediation.appopenad.c_2.a(
                    arg0 as dh,
                    arg1 as m24,
                    p1 as q74,
                )
            }

            25 -> {
                // Rating dialog: high ratings start the in-app review flow.
                val dialog = p1 as MaterialDialog
                val ratingBar = arg0 as RatingBar
                // Ratings above 3.0, such as 3.5 to 5 stars, start the review flow. Ratings above
                // 0 up to 3.0 only dismiss the dialog, and a zero rating leaves it open.
                if (ratingBar.rating > 3.0f) {
                    val fragment = arg1 as HomeFragment
                    val context = fragment.requireContext()
                    val applicationContext = context.applicationContext
                    // The application context is preferred, with the fragment's context used when
                    // it is null.
                    val appContext = applicationContext ?: context
                    val logArgs = arrayOfNulls<Any>(1)
                    val service = s6.c_2(appContext)
                    val reviewManager = com.google.android.play.core.review.b_2(service)
                    val webPackageName = fragment.requireActivity().packageName
                    // Both intents are plain ACTION_VIEW intents whose URI is a prefix field of
                    // the fragment followed by the activity's package name.
                    val webUri = Uri.parse(fragment.webPrefix + webPackageName)
                    val webIntent = Intent("android.intent.action.VIEW", webUri)
                    val marketPackageName = fragment.requireActivity().packageName
                    val marketUri = Uri.parse(fragment.marketPrefix + marketPackageName)
                    val marketIntent = Intent("android.intent.action.VIEW", marketUri)
                    val reviewService = reviewManager.a
                    logArgs[0] = reviewService.b
                    val logger = s6.c_2.c
                    logger.b("requestInAppReview (%s)", *logArgs)
                    val connection = reviewService.a
                    val task: Task<Any?>
                    // With no connection the service is never contacted. An error is logged when
                    // the PlayCore tag allows it, and an already failed task is built whose Status
                    // has code -1.
                    if (connection == null) {
                        val emptyArgs = arrayOfNulls<Any>(0)
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e(
                                "PlayCore",
                                a2.a_2.d(
                                    logger.c,
                                    "Play Store app is either not installed or not the official version",
                                    *emptyArgs,
                                ),
                            )
                        }
                        val locale = Locale.getDefault()
                        val code = -1
                        val messages = u6.a_2.a
                        val key = -1
                        // The message always begins with "Review Error(-1): ". The description and
                        // reference link follow only when the messages map has an entry for -1;
                        // otherwise nothing follows the colon.
                        val message = String.format(
                            locale,
                            "Review Error(%d): %s",
                            code,
                            if (!messages.containsKey(key)) ""
                            else B.n_2.n(
                                messages.get(key) as String,
                                " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                                u6.a_2.b.get(key) as String,
                                ")",
                            ),
                        )
                        val status = Status(-1, message, null)
                        task = Tasks.forException(s6.a_2(status))
                    } else {
                        // With a connection, one TaskCompletionSource is passed twice into the
                        // request and into the runnable posted through connection.a(). The
                        // returned task completes when that source is set.
                        val source = TaskCompletionSource<Any?>()
                        val request = s6.b_2(reviewService, source, source)
                        val runnable = t6.g_2(connection, source, source, request)
                        connection.a().post(runnable)
                        task = source.task
                    }
                    // The listener gets both the store intent (marketIntent) and the web intent
                    // (webIntent); the dialog is dismissed without waiting for the task.
                    task.addOnCompleteListener(ReviewCompleteListener(reviewManager, fragment, marketIntent, webIntent))
                    dialog.dismiss()
                } else if (ratingBar.rating > 0.0f) {
                    dialog.dismiss()
                }
                Unit
            }

            26 -> {
                // Calls showRatingOrOpenMod on the captured fragment with the captured mod; the
                // argument p1 is ignored.
                HomeFragment.run { (arg0 as HomeFragment).showRatingOrOpenMod(arg1 as Mod) }
                Unit
            }

            // Passes the captured ResumeRunnable to removeCallbacks on the captured object's d
            // field; p1 is ignored.
            27 -> {
                (arg0 as Y9.d_2).d.removeCallbacks(arg1 as ResumeRunnable)
                Unit
            }

            28 -> {
                // Stores the adapter that owns the given ad; tells whether the reference has no ad.
                val reference = p1 as WeakReference<*>
                // A cleared reference yields null here, and the result is then true. The ad
                // comparison below uses identity (===), not equals.
                val adapter = reference.get() as com.velvovik.adapters.applovin.d_2?
                var ad: MaxAd? = null
                if (adapter != null) {
                    ad = adapter.D
                    if (ad === arg0 as MaxAd?) {
                        (arg1 as Ref.ObjectRef<Any?>).element = adapter
                    }
                }
                // Returns true when the reference is cleared or its adapter holds no ad, and false
                // otherwise. Example: an adapter whose D is the captured ad is stored in the
                // ObjectRef, and the call returns false.
                ad == null
            }

            else -> {
                // Any kind outside 0 to 28 ends here and forwards the captured Ha_2 and Vf with
                // the xi argument.
                Ha_2.a(
                    arg0 as Ha_2,
                    arg1 as Vf,
                    p1 as xi,
                )
            }
        }
    }
