package net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.navigation.impl

import unnamed.ComposeLambda
import unnamed.DataStorageHolder
import unnamed.NavNodes
import androidx.navigation.NavOptionsBuilder
import unnamed.NavigateToConfigurer
import unnamed.ParkingAreaTimeModel
import unnamed.ParkingNavigationCallback
import unnamed.ScreenContentProvider
import unnamed.TextProvider
import unnamed.renderDefault

/**
 * Navigation host for the buy-time chooser.
 */
class BuyTimeChooserNavigator(
    nodes: NavNodes,
    private val router: DataStorageHolder,
    commonViewModel: ComposeLambda,
    private val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    private val popBackStackTo: (TextProvider, Boolean) -> Unit,
) : ScreenContentProvider {
    override val route: NavNodes = nodes

    override val viewModel: ComposeLambda = commonViewModel

    fun navigate(
        inputData: ParkingAreaTimeModel,
        navOptions: ParkingNavigationCallback,
    ) {
        // The input is stored before navigating so the start destination can read it on its first
        // composition.
        router.updateParkingArea(inputData)
        // This always targets this chooser's start node. The caller's options are applied through
        // the configurer.
        navigateTo(
            route.start.renderDefault(),
            NavigateToConfigurer(navOptions),
        )
    }
}
