// Stand-in for media3 ui's settings-row view holder of PlayerControlView under its R8 name h3.k_2 (the real one is private).
package h3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView

/** A settings row of the player controls (layout exo_styled_settings_list_item): title, description, icon. */
class k_2(val player: PlayerControlView, view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val m: TextView = view.findViewById<TextView>(androidx.media3.ui.R.id.exo_main_text)!!
    @JvmField val n: TextView = view.findViewById<TextView>(androidx.media3.ui.R.id.exo_sub_text)!!
    @JvmField val o: ImageView = view.findViewById<ImageView>(androidx.media3.ui.R.id.exo_icon)!!
}
