package app.home

import android.content.Context
import android.content.res.ColorStateList
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AdSettings
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.StringRes
import core.SubscriptionState
import coil.load
import com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.a_2
import com.meltario.neightyfive.data.Mod

/**
 * Binds one mod row. The button's tint and label depend on needSubs, the subscription state and
 * the ad settings.
 */
class ModViewHolder(
    val mContext: Context,
    val binding: a_2,
    val onClick: HomeActionHandler)
        : RecyclerView.ViewHolder (binding.b as FrameLayout)
{

    fun bind(mod: Mod){
        val bgFree = mContext.resources.getColor(ColorRes.third, null)
        val bgNotFree = mContext.resources.getColor(ColorRes.primary, null)
        val holder = this
        val item = mod

        // Free mods and subscribers always get the primary tint and the standard label. The third
        // colour appears only for locked mods when the user has full access or ads are enabled.
        if(item.needSubs) {
            if (SubscriptionState.isSubscribed()){
                (binding.c as Button).backgroundTintList = ColorStateList.valueOf(bgNotFree)
                (binding.c as Button).setText(StringRes.home_item_btn)
            } else {
                (binding.c as Button).backgroundTintList = ColorStateList.valueOf(bgFree)
                // When full access and ads both apply, the details label wins over the ads label.
                if (SubscriptionState.hasFullAccess()) {
                    (binding.c as Button).setText(StringRes.details)
                } else if(AdSettings.withAds){
                    (binding.c as Button).setText(StringRes.with_ads)
                } else {
                    (binding.c as Button).backgroundTintList = ColorStateList.valueOf(bgNotFree)
                    (binding.c as Button).setText(StringRes.home_item_btn)
                }
            }
        } else {
            (binding.c as Button).backgroundTintList = ColorStateList.valueOf(bgNotFree)
            (binding.c as Button).setText(StringRes.home_item_btn)
        }

        (binding.c as Button).setOnClickListener(ModClickListener(holder, item, 0))
        (binding.b as FrameLayout).setOnClickListener(ModClickListener(holder, item, 1))

        (binding.e as TextView).text = item.title.text
        // An empty image string skips loading entirely, and no placeholder is set in that case.
        if (item.image.isNotEmpty()){
            val imageView = binding.d as ImageView
            val imageUrl = item.image
            imageView.load(imageUrl) {
                placeholder(DrawableRes.placeholder)
                // A failed load shows the same placeholder as the loading state.
                error(DrawableRes.placeholder)
            }
        }

    }

}
