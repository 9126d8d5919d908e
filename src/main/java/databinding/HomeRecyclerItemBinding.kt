package databinding

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/** Binding of layout home_recycler_item. */
class HomeRecyclerItemBinding(val root: FrameLayout, val button: Button, val image: ImageView, val text: TextView)
