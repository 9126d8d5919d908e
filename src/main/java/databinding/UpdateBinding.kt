package databinding

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of layout fragment_update; ThunkFunction kind 14 inflates it. */
class UpdateBinding(val root: ConstraintLayout, val updateBtn: Button)
