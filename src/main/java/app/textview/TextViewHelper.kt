package app.textview

import android.widget.TextView

/** Wraps the TextView a holder works on. */
class TextViewHelper(@JvmField val view: TextView)
