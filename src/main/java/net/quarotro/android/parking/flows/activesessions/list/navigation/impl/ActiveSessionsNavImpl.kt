/*
 * Wires the active-sessions contracts to navigation through lambdas supplied at construction, so
 * this class never holds a navigation controller itself. The start route in nodes serves both
 * forward navigation, with a boolean argument bound into it, and popping the whole flow. getState,
 * getContent and getItems hand back what the constructor received.
 */
package net.quarotro.android.parking.flows.activesessions.list.navigation.impl

import androidx.compose.runtime.Composer
import net.quarotro.android.navigation.NavRoute
import unnamed.ActiveSessionsContentProvider
import unnamed.NavOptionsSetter
import unnamed.OngoingParkingAnalytics
import unnamed.BottomSheetContract
import unnamed.CommonViewModel
import unnamed.ItemSorter
import unnamed.SessionsNavRoutes
import unnamed.NavDefaults
import androidx.navigation.NavOptionsBuilder

class ActiveSessionsNavImpl(
    val nodes: SessionsNavRoutes,
    val providers: List<ItemSorter>,
    val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    val popBackStackTo: (NavRoute, Boolean) -> Unit,
    val getCommonViewModel: CommonViewModel,
) : ActiveSessionsContentProvider, BottomSheetContract{

    override fun getState(): SessionsNavRoutes = nodes

    override fun dismissEntireFlow() {
        // Passing true also removes the start destination, so the whole flow leaves the back
        // stack, not just the screens above it.
        popBackStackTo(nodes.start, true)
    }

    override fun navigateToSessionsRoute(enabled: Boolean) {
        // The flag is stored under NavDefaults.defaultArg, and ActiveSessionsScreen reads it back
        // from the entry with the same key, so both sides must stay in step.
        val text = nodes.start.render { bindBoolean(NavDefaults.defaultArg, enabled) }
        navigateTo(
            text,
            NavOptionsSetter(),
        )
    }

    override fun getContent(): (Composer, Int) -> OngoingParkingAnalytics {
        @Suppress("UNCHECKED_CAST")
        return getCommonViewModel as (Composer, Int) -> OngoingParkingAnalytics
    }

    override fun getItems(): List<ItemSorter> {
        return providers
    }
}
