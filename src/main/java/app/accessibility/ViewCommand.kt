/*
 * A single-method callback usable as a Kotlin lambda; the view may be null.
 */
package app.accessibility

import android.view.View

/** An accessibility action run on a view; true when handled. */
fun interface ViewCommand {
    fun perform(view: View?): Boolean
}
