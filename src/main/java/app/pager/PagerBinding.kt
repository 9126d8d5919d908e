package app.pager

import android.view.View

/** Holds the pager a page command moves. */
class PagerBinding(@JvmField val pager: View)
