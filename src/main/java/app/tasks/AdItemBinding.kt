package app.tasks

import android.widget.Button
import android.widget.FrameLayout

/** Binding of layout ad_item. */
class AdItemBinding(val root: FrameLayout, val button: Button)
