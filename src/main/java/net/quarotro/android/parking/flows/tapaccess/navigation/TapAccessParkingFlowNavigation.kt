/*
 * Implements the tap access flow's navigation by turning each request into a call on something
 * supplied from outside. NavController operations arrive as the navigateTo, popBackStack and
 * popBackStackTo lambdas. Sub-flows are delegated to the account selection, vehicle management,
 * parking-area loading and area-specific info navigators. The router holds per-run state
 * (arguments, loaded area, whether the vehicle step is done) and decides the next step, and
 * onItemSelected dispatches on the NavigationState it returns. A new run goes through startFlow
 * first, so the router does not keep the previous run's area or vehicle flag.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.openAccountSelector
import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavigator.NavigationState
import net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel

import unnamed.AreaDetailsPageArgs
import unnamed.AreaSpecificNavigator
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkingAreaArguments
import unnamed.ParkingFlowKey
import unnamed.ParkingStartedPopupArgs
import unnamed.TapAccessParkingFlow
import unnamed.TapAccessParkingFlowNavigation
import unnamed.NavRoutes
import unnamed.createRoute
import unnamed.TypedNavigator
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.renderDefault

class TapAccessParkingFlowNavigationImpl(
    override val nodes: NavRoutes,
    commonViewModel: Function2<Composer, Int, TapAccessParkingFlowViewModel>,
    private val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    private val popBackStack: () -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    startParkingNavigation: StartParkingNavigationImpl,
    loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation,
    accountSelectionFlowNavigation: AccountSelectionFlowNavigation,
    private val areaSpecificInfoNavController: AreaSpecificNavigator,
    override val vehicleManagementNavigation: VehicleManagementNavigation,
    override val ensureVehicleSelectedNavigation: VehicleManagementNavigation,
    private val onFlowNotSupported: () -> Unit,
    override val router: TapAccessNavigator,
) : TapAccessParkingFlowNavigation, TapAccessParkingFlow {

    /**
     * These are re-exposed as overrides so TapAccessNavGraphBuilder, after casting navigation to
     * TapAccessParkingFlow, can reach the view model provider and the loading and account
     * navigators.
     */
    override val commonViewModel: Function2<Composer, Int, TapAccessParkingFlowViewModel> = commonViewModel

    override val loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation = loadParkingAreaNavigation

    override val accountSelectionFlowNavigation: AccountSelectionFlowNavigation = accountSelectionFlowNavigation

    /**
     * Starts a run of the flow (the launcher's tap access branch): the router takes the run's
     * arguments (determineState requires them) and drops the area and the once-per-run vehicle
     * step of an earlier run, then the first step is worked out as after any change.
     */
    fun startFlow(navigator: TypedNavigator, arguments: ParkingAreaArguments) {
        router.arguments = arguments
        router.parkingArea = null
        router.carEnsured = false
        onItemSelected(navigator)
    }

    // Pops everything up to and including the flow's root route.
    override fun closeFlow() {
        popBackStackTo(nodes.Start, true)
    }

    /**
     * Pops only the top back stack entry, unlike closeFlow, which pops everything up to the flow
     * root.
     */
    override fun dismissPage() {
        popBackStack()
    }

    override fun navigateToVehicleSelection(vehicleId: String?) {
        // Uses vehicleManagementNavigation, not ensureVehicleSelectedNavigation, so changing the
        // vehicle from the confirmation page goes through a different navigator than the
        // EnsureCarProvided step. vehicleId may be null.
        vehicleManagementNavigation.openChangeLicensePlate(ParkingFlowKey.Parking, vehicleId)
    }

    override fun navigateToAccountSelection() {
        // The caller name is the same text as the suffix of the flow's start route.
        accountSelectionFlowNavigation.openAccountSelector("BarrierParkingFlow", canChooseAllAccounts = true)
    }

    // Opens the step the router decides comes next in the flow.
    override fun onItemSelected(navigator: TypedNavigator) {
        val confirmationPage = nodes.ConfirmationPage
        // Each branch issues a single navigation, except ImportantInformationPage, which issues
        // two.
        when (val state = router.determineState()) {
            NavigationState.EnsureCarProvided ->
                ensureVehicleSelectedNavigation.openChangeLicensePlate(ParkingFlowKey.Parking, null)

            // The options builder is empty, so the confirmation page is pushed with no extra
            // options on top of the current entry.
            NavigationState.ConfirmationScreen ->
                navigateTo(confirmationPage.renderDefault()) { }

            is NavigationState.EnsureParkingAreaLoaded ->
                loadParkingAreaNavigation.onAreaLoaded(state.parkingAreaId)

            is NavigationState.ImportantInformationPage -> {
                // The confirmation page is pushed first so the area-specific message opens over
                // it. The message's result comes back under areaSpecificInfoResultKey, whose
                // handler is installed in rememberTapAccessParkingFlowNavigation.
                navigateTo(confirmationPage.renderDefault()) { }
                AreaSpecificNavigator.navigate(areaSpecificInfoNavController, navigator, areaSpecificInfoResultKey, state.message)
            }

            is NavigationState.EmptyState -> navigateToAreaDetailsPage(0L)

            // In rememberTapAccessParkingFlowNavigation this lambda reads the latest
            // FlowNotSupportedAction at call time.
            NavigationState.FlowNotSupported -> onFlowNotSupported()
        }
    }

    override fun navigateToAreaDetailsPage(parkingAreaId: Long) {
        // The area id is encoded into the route through AreaDetailsPageArgs. For EmptyState,
        // onItemSelected passes 0 here.
        val route = nodes.BarrierParkingAreaDetailsPage.createRoute(AreaDetailsPageArgs(parkingAreaId))
        navigateTo(route) { }
    }

    override fun navigateToParkingStartedPopup(areaId: Long, areaExtId: Long) {
        // ParkingStartedPopupArgs takes areaExtId first and areaId second, the reverse of this
        // method's parameters.
        val route = nodes.ParkingStartedPopup.createRoute(ParkingStartedPopupArgs(areaExtId, areaId))
        navigateTo(route) { }
    }
}
