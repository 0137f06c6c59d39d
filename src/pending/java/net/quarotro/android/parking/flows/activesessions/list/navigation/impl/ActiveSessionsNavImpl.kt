package net.quarotro.android.parking.flows.activesessions.list.navigation.impl

import androidx.compose.runtime.Composer
import net.quarotro.android.navigation.NavRoute
import unnamed.ActiveSessionsContentProvider
import unnamed.ActiveSessionsViewModel
import unnamed.BottomSheetContract
import unnamed.CommonViewModel
import unnamed.FeatureRouteFunction
import unnamed.ItemSorter
import unnamed.SessionsNavRoutes
import unnamed.ZtRouteOption
import androidx.navigation.NavOptionsBuilder

class ActiveSessionsNavImpl(
    val nodes: SessionsNavRoutes,
    val providers: List<ItemSorter>,
    val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    val popBackStackTo: (NavRoute, Boolean) -> Unit,
    val getCommonViewModel: CommonViewModel,
) : ActiveSessionsContentProvider, BottomSheetContract{

    override fun getState(): SessionsNavRoutes = nodes

    /**
     * Pops inclusively back to the start route, removing the whole sessions flow from the back
     * stack.
     */
    override fun dismissEntireFlow() {
        popBackStackTo(nodes.startRoute, true)
    }

    override fun navigateToSessionsRoute(enabled: Boolean) {
        // The refresh flag is encoded into the route string so the destination can read it back
        // from its entry.
        val text = nodes.startRoute.render(ZtRouteOption(enabled))
        navigateTo(
            text,
            FeatureRouteFunction(0),
        )
    }

    /**
     * The view model factory is returned as is, with the caller supplying composer and change
     * flags.
     */
    override fun getContent(): (Composer, Int) -> ActiveSessionsViewModel {
        return getCommonViewModel
    }

    override fun getItems(): List<ItemSorter> {
        return providers
    }
}
