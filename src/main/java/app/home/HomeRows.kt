/*
 * Click listeners for the home list rows and for the ad row's action. kind only records which view
 * a listener sits on; both kinds run the same holder callback, read from the holder at click time.
 */
package app.home

import android.view.View
import androidx.navigation.fragment.findNavController
import com.meltario.neightyfive.R
import com.meltario.neightyfive.data.Mod
import com.meltario.neightyfive.home.HomeFragment

/** A mod row's click (0 the button, 1 the row): both open the mod through the row's handler. */
class ModClickListener(private val holder: ModViewHolder, private val mod: Mod, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onClick.invoke(mod)
    }
}

/** The ad row's click (0 the button, 1 the row). */
class AdClickListener(private val holder: AdViewHolder, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onClick.invoke()
    }
}

/** What the ad row opens: the subscription offer that removes the ads. */
class HomeLazyInit(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // findNavController throws if the fragment is not inside a navigation host.
        fragment.findNavController().navigate(R.id.subsFragment)
    }
}
