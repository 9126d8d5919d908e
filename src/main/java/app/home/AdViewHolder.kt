/*
 * Wraps an ad row's binding together with the HomeLazyInit it received.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import app.tasks.AdItemBinding

class AdViewHolder(
    val binding: AdItemBinding,
    val onClick: HomeLazyInit)
    : RecyclerView.ViewHolder (binding.root)
{

}
