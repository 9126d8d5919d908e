/*
 * Feeds a RecyclerView in one of two modes chosen by the constructor: mode 0 lists mods from a
 * ModList with an optional ad row, and mode 1 builds settings-list rows for a media3
 * PlayerControlView. Each constructor fills only its own mode's fields and nulls the rest. Every
 * method branches on mode and dereferences those fields with !!, so calling checkFeature in mode 0
 * throws. In mode 0, getItemCount, getItemViewType and onBindViewHolder must agree on where the ad
 * sits: it takes position 1 whenever AdSettings.adKey is non-empty, and later mods shift down by
 * one.
 */
package app.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AdSettings
import app.resources.IdRes
import app.resources.LayoutRes
import app.tasks.AdItemBinding
import databinding.HomeRecyclerItemBinding
import com.meltario.neightyfive.data.Mod
import com.meltario.neightyfive.data.ModList
import androidx.media3.common.Player
import androidx.media3.ui.PlayerControlView
import androidx.viewbinding.ViewBindings

class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode 0: rows come from modList, mod rows send clicks to onClick, and ad rows receive
     * lazyInit.
     */
    constructor(
        context: Context,
        modList: ModList,
        onClick: HomeActionHandler,
        lazyInit: HomeLazyInit) : super()
    {
        mode = 0
        this.context = context
        this.items = modList
        this.onClick = onClick
        this.lazyInit = lazyInit
        this.player = null
        this.titles = null
        this.descriptions = null
        this.icons = null
    }

    /**
     * Mode 1: one row per title, with icons read at the same index, so icons must be at least as
     * long as titles.
     */
    constructor(
        player: PlayerControlView,
        titles: Array<String>,
        icons: Array<Drawable?>,
    ) : super()
    {
        mode = 1
        this.player = player
        this.titles = titles
        // Descriptions start all null, which makes onBindViewHolder hide the description view; the
        // array itself is public, so its entries can be filled in afterwards.
        this.descriptions = arrayOfNulls<String>(titles.size)
        this.icons = icons
        this.context = null
        this.items = null
        this.onClick = null
        this.lazyInit = null
    }

    /**
     * Every field is nullable because only one mode's set is ever filled.
     */
    private val context: Context?
    val player: PlayerControlView?
    private val items: ModList?
    val titles: Array<String>?
    val descriptions: Array<String?>?
    private val icons: Array<Drawable?>?

    private val onClick: HomeActionHandler?
    private val lazyInit: HomeLazyInit?
    private val mode: Int

    /**
     * Example with a non-empty ad key: 5 mods give 6 rows, while 0 mods give 0 rows, so an empty
     * list never shows a lone ad row.
     */
    override fun getItemCount(): Int {
        when(mode){
            0 -> {
                // The ad row at position 1 comes on top of the mods.
                return items!!.size + if (AdSettings.adKey.isEmpty()) 0 else minOf(1, items.size)
            }
            else -> return titles!!.size
        }
    }

    /**
     * Mode 1 ids are simply positions; mode 0 falls back to RecyclerView's default, which returns
     * NO_ID.
     */
    override fun getItemId(position: Int): Long {
        when(mode){
            1 -> return position.toLong()
            else -> return super.getItemId(position)
        }
    }

    /**
     * View type 1 marks the ad row, which appears only at position 1 and only with a non-empty ad
     * key; mode 1 uses the default single type 0.
     */
    override fun getItemViewType(
        position: Int
    ): Int {
        when(mode){
            0 -> {
                if(AdSettings.adKey.isEmpty()){
                    return 0
                } else {
                    return if(position == 1) 1 else 0
                }
            }
            else -> return super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(mode){
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                if(viewType == 0){
                    val view = inflater.inflate(LayoutRes.home_recycler_item, parent, false)
                    // missingId always holds the id looked up last, so the exception names the
                    // first required child that is absent from the inflated layout.
                    var missingId = IdRes.itemButton
                    val button = ViewBindings.findChildViewById<Button>(view, missingId)
                    if (button != null) {
                        missingId = IdRes.itemImage
                        val image = ViewBindings.findChildViewById<ImageView>(view, missingId)
                        if (image != null) {
                            missingId = IdRes.itemText
                            val text = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (text != null) {
                                val binding = HomeRecyclerItemBinding(view as FrameLayout, button, image, text)

                                // context and onClick are non-null only in mode 0, which is the
                                // only branch that reaches here.
                                return ModViewHolder(context!!, binding, onClick!!)
                            }
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // Any view type other than 0 inflates the ad layout.
                val view = inflater.inflate(LayoutRes.ad_item, parent, false)
                var missingId = IdRes.itemButton
                val button = ViewBindings.findChildViewById<Button>(view, missingId)
                if (button != null) {
                    missingId = IdRes.itemText
                    // The text child must exist, but it is not kept in AdItemBinding; only the
                    // root and the button are.
                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                        val binding = AdItemBinding(view as FrameLayout, button)
                        return AdViewHolder(binding, lazyInit!!)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                val playerView = player!!
                // Rows are inflated from the player view's own context, using media3's
                // settings-list item layout.
                val view = LayoutInflater.from(playerView.context)
                    .inflate(androidx.media3.ui.R.layout.exo_styled_settings_list_item, parent, false)
                return h3.k_2(playerView, view)
            }
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(mode){
            0 -> {
                val itemType = getItemViewType(position)
                if (itemType == 0) {
                    val modHolder: ModViewHolder
                    val item: Mod
                    val list = items!!
                    if (AdSettings.adKey.isEmpty()) {
                        modHolder = holder as ModViewHolder
                        item = list.get(position)
                    } else {
                        // With an ad key, rows map to list indexes like this: row 0 is mod 0, row
                        // 1 is the ad, and row n ≥ 2 is mod n−1; with 5 mods, row 5 shows mod 4.
                        if (position == 0 || position == 1) {
                            modHolder = holder as ModViewHolder
                            item = list.get(position)
                        } else {
                            modHolder = holder as ModViewHolder
                            item = list.get(position - 1)
                        }
                    }
                    modHolder.bind(item)
                } else {
                    val adHolder = holder as AdViewHolder
                    adHolder.binding.run {
                        // Fresh listeners are set on every bind: the button gets type 0 and the
                        // whole row gets type 1.
                        button.setOnClickListener(AdClickListener(adHolder, 0))
                        root.setOnClickListener(AdClickListener(adHolder, 1))
                    }

                }
            }
            else -> {
                val viewHolder = holder as h3.k_2
                val view = viewHolder.itemView
                // Layout params are reset on every bind because holders are recycled. A 0×0 size
                // collapses an unsupported row without removing it, which keeps positions aligned
                // with titles, descriptions and icons.
                if (checkFeature(position)) {
                    view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    view.layoutParams = RecyclerView.LayoutParams(0, 0)
                }

                viewHolder.m.text = titles!![position]
                val description = descriptions!![position]

                val descriptionView = viewHolder.n
                // A null description hides its view; a non-null one only sets the text.
                if (description == null) {
                    descriptionView.visibility = View.GONE
                } else {
                    descriptionView.text = description
                }
                val icon = icons!![position]
                val iconView = viewHolder.o
                // Likewise, a null icon hides the icon view.
                if (icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.setImageDrawable(icon)
                }

            }
        }

    }

    /**
     * Returns false whenever player.player is null, which collapses every row. Otherwise only
     * positions 0 and 1 are checked, and position 1 needs both checks to pass.
     */
    fun checkFeature(position: Int): Boolean {
        val playerView = player!!
        val player = playerView.player ?: return false
        var featureSupported = true
        when (position) {
            0 -> {
                if (!player.isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH)) {
                    featureSupported = false
                }
            }

            1 -> {
                if (!player.isCommandAvailable(Player.COMMAND_GET_TRACKS)
                    || !playerView.player!!.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)
                ) {
                    featureSupported = false
                }
            }

            else -> {}
        }
        return featureSupported
    }
}
