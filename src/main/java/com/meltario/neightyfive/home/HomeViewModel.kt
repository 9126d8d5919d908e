/*
 * Fetches the mod list as JSON from a URL joined from three string resources and publishes the
 * result as a HomeState through a StateFlow. The state moves from Init to either ShowMods or
 * ShowError. Each load call resets it to Init first, so a retry shows the loading state again.
 */
package com.meltario.neightyfive.home

import android.content.Context
import com.google.gson.Gson
import com.meltario.neightyfive.R
import com.meltario.neightyfive.data.Mod
import com.meltario.neightyfive.data.ModList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.net.URL

sealed class HomeState {
    object Init : HomeState()
    class ShowError(val error: Exception) : HomeState()
    class ShowMods(val mods: ModList) : HomeState()
}

/** Loads the mod list from the content server; the home screen shows its state. */
object HomeViewModel {
    val state = MutableStateFlow<HomeState>(HomeState.Init)

    fun load(context: Context) {
        val url = context.getString(R.string.app_content_url) +
            context.getString(R.string.app_content_url_list) + context.getString(R.string.app_content_url_end)
        state.value = HomeState.Init
        // Runs on the IO dispatcher in a new scope that nothing here cancels. Setting a
        // MutableStateFlow's value from that thread is allowed.
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception from building the URL, reading it or parsing with Gson becomes
            // ShowError. A JSON array becomes Mods in the server's order.
            state.value = try {
                HomeState.ShowMods(ModList(Gson().fromJson(URL(url).readText(), Array<Mod>::class.java).asList()))
            } catch (e: Exception) {
                HomeState.ShowError(e)
            }
        }
    }
}
