/*
 * Inflates fragment_splash and holds its views: three passed through the constructor, two looked
 * up by the binding itself.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltario.neightyfive.R

/** Binding of layout fragment_splash. */
class SplashBinding(val root: ConstraintLayout, val progressBar: ProgressBar, val tipsText: TextView, val update: TextView) {
    /**
     * These run as property initializers during construction, so a root lacking startButton or
     * noInternetView fails with a NullPointerException when the binding is created.
     */
    val startButton: Button = root.findViewById<Button>(R.id.startButton)!!
    val noInternetView: TextView = root.findViewById<TextView>(R.id.noInternetView)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SplashBinding {
            val root = inflater.inflate(R.layout.fragment_splash, null, false) as ConstraintLayout
            // The tips id is exposed as tipsText; a missing view throws from !!.
            return SplashBinding(root, root.findViewById<ProgressBar>(R.id.progressBar)!!, root.findViewById<TextView>(R.id.tips)!!, root.findViewById<TextView>(R.id.update)!!)
        }
    }
}
