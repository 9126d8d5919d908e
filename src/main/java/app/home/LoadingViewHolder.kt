package app.home

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/** A placeholder row of LoadingAdapter. */
class LoadingViewHolder(root: FrameLayout) : RecyclerView.ViewHolder(root)
