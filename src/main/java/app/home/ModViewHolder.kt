/*
 * Binds one Mod to a home list row. It picks the button's tint and label from the mod's
 * subscription requirement and the current subscription and ad settings, then attaches click
 * listeners carrying the mod and shows its title and image. The listeners are rebuilt on each
 * bind, so a recycled row always reports the mod it currently shows.
 */
package app.home

import android.content.Context
import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.config.AdSettings
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.StringRes
import core.SubscriptionState
import coil.load
import databinding.HomeRecyclerItemBinding
import com.meltario.neightyfive.data.Mod

class ModViewHolder(
    val mContext: Context,
    val binding: HomeRecyclerItemBinding,
    val onClick: HomeActionHandler)
        : RecyclerView.ViewHolder (binding.root)
{

    fun bind(mod: Mod){
        // Both colours are read from the holder's context on every bind.
        val lockedTint = mContext.resources.getColor(ColorRes.third, null)
        val standardTint = mContext.resources.getColor(ColorRes.primary, null)

        if(mod.needSubs) {
            if (SubscriptionState.isSubscribed()){
                binding.button.backgroundTintList = ColorStateList.valueOf(standardTint)
                binding.button.setText(StringRes.home_item_btn)
            } else {
                // Locked rows get the third colour, unless the final else below restores the
                // primary one.
                binding.button.backgroundTintList = ColorStateList.valueOf(lockedTint)
                // Order matters: full access takes precedence over withAds, and a mod that needs a
                // subscription when neither applies looks the same as a free mod.
                if (SubscriptionState.hasFullAccess()) {
                    binding.button.setText(StringRes.details)
                } else if(AdSettings.withAds){
                    binding.button.setText(StringRes.with_ads)
                } else {
                    binding.button.backgroundTintList = ColorStateList.valueOf(standardTint)
                    binding.button.setText(StringRes.home_item_btn)
                }
            }
        } else {
            binding.button.backgroundTintList = ColorStateList.valueOf(standardTint)
            binding.button.setText(StringRes.home_item_btn)
        }

        // The button passes type 0 and the whole row passes type 1 to ModClickListener.
        binding.button.setOnClickListener(ModClickListener(this, mod, 0))
        binding.root.setOnClickListener(ModClickListener(this, mod, 1))

        binding.text.text = mod.title.text
        // An empty image string skips loading; the placeholder covers both the wait and a failed
        // load.
        if (mod.image.isNotEmpty()){
            binding.image.load(mod.image) {
                placeholder(DrawableRes.placeholder)
                error(DrawableRes.placeholder)
            }
        }

    }

}
