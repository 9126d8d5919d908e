/*
 * Starts the content server once for the class, then builds MainActivity with native graphics on a
 * 360 by 800 dp screen. It checks that navigation opens on the splash with home beneath it,
 * presses Start and waits until the home list shows three rows with images from the server. save()
 * writes each screen's visible texts, and a PNG when drawing works, under target, and returns the
 * texts for the assertions.
 */
package com.meltario.neightyfive

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app starts as Android starts it; also the README's start command, which saves the first screen
 * and the home screen that Start shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class AppStartTest {
    companion object {
        /** Before Robolectric creates MyApp, whose start loads the mod list. */
        @BeforeClass @JvmStatic
        fun startContentServer() = ContentServer.start()
    }

    @Test
    fun startsWithTheSplashOverTheHomeListThatStartShows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the fragment transactions and navigation posted during setup, so that the back
        // stack can be read.
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        // Home sits below the splash on the back stack, so closing the splash reveals it.
        assertEquals(R.id.homeFragment, nav.previousBackStackEntry?.destination?.id)
        save(activity.window.decorView, "first-screen")

        activity.requireViewById<View>(R.id.startButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.requireViewById<RecyclerView>(R.id.homeRecycler)
        // Each getDrawable call returns a new Drawable, but drawables from the same resource share
        // a constant state, so comparing constant states identifies the placeholder.
        val placeholder = activity.getDrawable(R.drawable.placeholder)!!.constantState
        currentmod.waitFor { // each row with its image from the server, not the placeholder
            list.adapter is HomeAdapter && list.childCount == 3 && (0 until 3).all {
                // The == true makes a row with a null drawable count as not loaded yet.
                list.getChildAt(it).findViewById<ImageView>(R.id.itemImage)!!.drawable?.let { image -> image.constantState != placeholder } == true
            }
        }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertTrue(TestScreens.isSeen(list))
        val texts = save(activity.window.decorView, "home-screen")
        assertTrue(texts.containsAll(listOf("Emerald Tools", "Sky Castle Map", "Night Vision Pack")))
    }

    /** Saves what [root] shows in target/[name].png (where native graphics render) and its texts in target/[name].txt. */
    private fun save(root: View, name: String): List<String> {
        val texts = texts(root)
        File("target").mkdirs()
        File("target/$name.txt").writeText(texts.joinToString("\n"))
        try {
            // createBitmap rejects a width or height of zero, which a view that has not been laid
            // out reports, so both are raised to at least 1.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value of 100 has no effect.
            File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Throwable) {
            // Native graphics do not render on this machine: the texts stand for the screen.
        }
        return texts
    }

    private fun texts(view: View): List<String> = when {
        // A hidden or fully transparent view adds nothing, and neither do its children.
        view.visibility != View.VISIBLE || view.alpha == 0f -> emptyList()
        // Buttons and other TextView subclasses count here too. Empty texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        // Children are visited depth first in child order, so the texts follow the view tree.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
