/*
 * Holds the buy-time chooser's route nodes, its page view model factory and two navigation
 * functions, and exposes the nodes and view model through ScreenContentProvider. navigate passes
 * the input to the router first, then moves to the start node's default route.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.navigation.impl

import androidx.compose.runtime.Composable
import unnamed.HandlerProviderHolder
import unnamed.DataStorageHolder
import unnamed.NavNodes
import androidx.navigation.NavOptionsBuilder
import unnamed.NavigateToConfigurer
import unnamed.ParkingAreaTimeModel
import unnamed.ScreenContentProvider
import net.quarotro.android.navigation.NavRoute
import unnamed.renderDefault

/**
 * Navigation host for the buy-time chooser.
 */
class BuyTimeChooserNavigator(
    nodes: NavNodes,
    private val router: DataStorageHolder,
    commonViewModel: @Composable () -> HandlerProviderHolder,
    private val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
) : ScreenContentProvider {
    override val route: NavNodes = nodes

    override val viewModel: @Composable () -> HandlerProviderHolder = commonViewModel

    fun navigate(
        inputData: ParkingAreaTimeModel,
        navOptions: NavOptionsBuilder.() -> Unit,
    ) {
        // Set before navigating, because the destination page reads this store when it first
        // composes.
        router.setData(inputData)
        // Wraps navOptions so it fits the (NavOptionsBuilder) -> Unit parameter.
        navigateTo(
            route.start.renderDefault(),
            NavigateToConfigurer(navOptions),
        )
    }
}
