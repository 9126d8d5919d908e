/*
 * Completion listener for a review request; it acts only while the fragment is attached, and the
 * fallback intents start from that same activity.
 */
package app.dispatch2

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.b_2

/**
 * Ends the rating dialog's review request: a review flow that was obtained is launched; otherwise
 * the store page opens, or the web page when no app handles the store link.
 */
class ReviewCompleteListener(
    private val reviewManager: b_2,
    private val fragment: Fragment,
    private val storeIntent: Intent,
    private val webIntent: Intent,
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // A fragment detached before the task finished has no activity, so nothing is launched.
        val activity = fragment.activity ?: return
        if (task.isSuccessful) {
            // task.result is read only after success, where it holds the review info that the flow
            // needs.
            reviewManager.launchReviewFlow(activity, task.result)
            return
        }
        try {
            // If the web intent has no handler either, its ActivityNotFoundException propagates
            // out of onComplete.
            activity.startActivity(storeIntent)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(webIntent)
        }
    }
}
