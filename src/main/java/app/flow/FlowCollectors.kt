/*
 * Collectors for the home screen's flows. ListCollector appends each item and republishes a copy
 * of the whole list, and FragmentFlowCollector turns each HomeState into UI: Init is ignored,
 * ShowError shows a toast, and ShowMods installs a new HomeAdapter on the recycler.
 */
package app.flow

import android.widget.Toast
import androidx.compose.runtime.ProduceStateScope
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeActionHandler
import app.home.HomeAdapter
import app.home.HomeLazyInit
import com.meltario.neightyfive.R
import com.meltario.neightyfive.home.HomeFragment
import com.meltario.neightyfive.home.HomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow that the list jobs collect. */
class FlowHolder(val flow: Flow<Any?>)

/** Collects a flow into [list] and publishes the list so far through [output] after each item. */
class ListCollector(private val list: ArrayList<Any?>, private val output: ProduceStateScope<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        list.add(value)
        // A copy is published so that later adds do not change a value already handed out;
        // reassigning the same list would compare equal to itself and not notify.
        output.value = ArrayList(list)
    }
}

/** Shows the home state on the home screen: the mods' rows, or the error toast. */
class FragmentFlowCollector(private val fragment: HomeFragment, val kind: Int) : FlowCollector<HomeState> {
    /**
     * Needs the fragment attached: requireContext and requireView throw once it is detached.
     */
    override suspend fun emit(value: HomeState) {
        when (value) {
            HomeState.Init -> Unit
            is HomeState.ShowError -> Toast.makeText(fragment.requireContext(), "Check internet connection", Toast.LENGTH_SHORT).show()
            is HomeState.ShowMods -> fragment.requireView().findViewById<RecyclerView>(R.id.homeRecycler)!!.adapter =
                HomeAdapter(fragment.requireContext(), value.mods, HomeActionHandler(fragment, 2), HomeLazyInit(fragment))
        }
    }
}
