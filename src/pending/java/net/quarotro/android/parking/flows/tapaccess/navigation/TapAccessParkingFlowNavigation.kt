package net.quarotro.android.parking.flows.tapaccess.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.impl.AccountSelectionFlowNavigationImpl
import net.quarotro.android.account.selector.navigation.openAccountSelection
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigationImpl
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavigator.NavigationState
import net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel

import unnamed.AreaDetailsPageArgs
import unnamed.AreaSpecificInfoNavController
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import unnamed.FlowNavOptions
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkingFlowKey
import unnamed.ParkingStartedPopupArgs
import unnamed.TapAccessParkingFlow
import unnamed.TapAccessParkingFlowNavigation
import unnamed.TapAccessParkingFlowNodes
import unnamed.TapAccessViewModelProvider
import unnamed.TypedNavigator
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.buildRoute

/**
 * Implements both flow interfaces over plain navigation lambdas, so the back stack is reached only
 * through the functions passed in.
 */
class TapAccessParkingFlowNavigationImpl(
    override val nodes: TapAccessParkingFlowNodes,
    commonViewModel: TapAccessViewModelProvider,
    private val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    private val popBackStack: () -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    startParkingNavigation: StartParkingNavigationImpl,
    loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigationImpl,
    accountSelectionFlowNavigation: AccountSelectionFlowNavigationImpl,
    private val areaSpecificInfoNavController: AreaSpecificInfoNavController,
    override val vehicleManagementNavigation: VehicleManagementNavigation,
    override val ensureVehicleSelectedNavigation: VehicleManagementNavigation,
    private val onFlowNotSupported: () -> Unit,
    override val router: TapAccessNavigator,
) : TapAccessParkingFlowNavigation, TapAccessParkingFlow {

    override val commonViewModel: @Composable () -> TapAccessParkingFlowViewModel = commonViewModel

    override val loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation = loadParkingAreaNavigation

    override val accountSelectionFlowNavigation: AccountSelectionFlowNavigation = accountSelectionFlowNavigation

    // Pops everything up to and including the flow's root route.
    override fun closeFlow() {
        // Passing true makes the pop inclusive, so the start route itself is removed as well.
        popBackStackTo(nodes.start, true)
    }

    override fun dismissPage() {
        popBackStack()
    }

    override fun navigateToVehicleSelection(vehicleId: String?) {
        // The id may be null, which is passed through unchanged.
        vehicleManagementNavigation.openChangeLicensePlate(ParkingFlowKey.TapAccessParking, vehicleId)
    }

    override fun navigateToAccountSelection() {
        // The flow name string matches the child route name used for the flow's start node.
        accountSelectionFlowNavigation.openAccountSelection("BarrierParkingFlow", closeOnSelection = true)
    }

    // Opens the step the router decides comes next in the flow.
    override fun onItemSelected(navigator: TypedNavigator) {
        val confirmationPage = nodes.confirmationPage
        // The when covers every router state; a new NavigationState case needs a branch here.
        when (val state = router.determineState()) {
            NavigationState.EnsureCarProvided ->
                ensureVehicleSelectedNavigation.openChangeLicensePlate(ParkingFlowKey.TapAccessParking, null)

            NavigationState.ConfirmationScreen ->
                navigateTo(buildRoute(confirmationPage), FlowNavOptions())

            is NavigationState.EnsureParkingAreaLoaded ->
                loadParkingAreaNavigation.loadParkingArea(state.parkingAreaId)

            is NavigationState.ImportantInformationPage -> {
                // The confirmation page goes on the stack first, so the information shown next
                // returns to it; the result is delivered under areaSpecificInfoResultKey.
                navigateTo(buildRoute(confirmationPage), FlowNavOptions())
                areaSpecificInfoNavController.navigate(navigator, areaSpecificInfoResultKey, state.message)
            }

            is NavigationState.EmptyState -> navigateToAreaDetailsPage(0L)

            NavigationState.FlowNotSupported -> onFlowNotSupported()
        }
    }

    override fun navigateToAreaDetailsPage(parkingAreaId: Long) {
        val route = nodes.barrierParkingAreaDetailsPage.createRoute(AreaDetailsPageArgs(parkingAreaId))
        navigateTo(route, FlowNavOptions())
    }

    override fun navigateToParkingStartedPopup(areaId: Long, areaExtId: Long) {
        // The args take areaExtId before areaId, the reverse of this method's parameter order.
        val route = nodes.parkingStartedPopup.createRoute(ParkingStartedPopupArgs(areaExtId, areaId))
        navigateTo(route, FlowNavOptions())
    }
}
