/*
 * Drives a ticket takeover parking flow by turning the destination the router resolves into a
 * navigation action. The router is shared state: startFlow resets its arguments, area and
 * vehicle-shown flag, and then onSelectionChanged asks resolveDestination and navigates. Later
 * callbacks reuse the same router, so its state carries across steps. Screen changes go through
 * the injected lambdas and navigation objects, and this class holds no back stack itself. The
 * handle's properties expose those injected collaborators unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.openAccountSelector
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.LoadParkingAreaNavigationArgs
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverDestinationResolver
import net.quarotro.android.parking.flows.tickettakeover.common.navigation.areaSpecificInfoResultKey
import net.quarotro.android.parking.flows.tickettakeover.common.viewmodel.TicketTakeoverParkingFlowViewModel
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import androidx.navigation.NavOptionsBuilder

class TicketTakeoverParkingFlowImpl(
    private val nodes: ParkingNavRoutes,
    commonViewModel: @Composable () -> TicketTakeoverParkingFlowViewModel,
    private val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    private val popBackStack: () -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    startParkingNavigation: StartParkingNavigationImpl,
    loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation,
    accountSelectionFlowNavigation: AccountSelectionFlowNavigation,
    private val areaSpecificInfoNavController: AreaSpecificNavigator,
    vehicleManagementNavigation: VehicleManagementNavigation,
    ensureVehicleSelectedNavigation: VehicleManagementNavigation,
    paymentSelectorNavigation: PaymentSelectorNavigator,
    private val onFlowNotSupported: () -> Unit,
    router: TicketTakeoverDestinationResolver,
) : TicketTakeoverFlowHandle {

    /**
     * uiState is the same route set that every navigateTo call here renders from.
     */
    override val uiState: ParkingNavRoutes = nodes
    /**
     * Back pops to nodes.start, passing true through to popBackStackTo; close pops a single entry.
     */
    override fun onBack() = popBackStackTo(nodes.start, true)
    override fun onClose() = popBackStack()

    override val content: @Composable () -> TicketTakeoverParkingFlowViewModel = commonViewModel
    override val navigation: VehicleManagementNavigation = vehicleManagementNavigation
    /**
     * details is the area-loading navigation typed as MediaPlayerControls; the
     * EnsureParkingAreaLoaded destination calls its onAreaLoaded.
     */
    override val details: MediaPlayerControls = loadParkingAreaNavigation
    override val accountSelectionNavigation: AccountSelectionFlowNavigation = accountSelectionFlowNavigation
    /**
     * vehicleNavigation and navigation are separate instances: EnsureCarProvided uses this
     * ensure-selected one, and licence plate edits use the other.
     */
    override val vehicleNavigation: VehicleManagementNavigation = ensureVehicleSelectedNavigation
    override val paymentSelectorNavigation: PaymentSelectorNavigator = paymentSelectorNavigation
    override val navigator: TicketTakeoverDestinationResolver = router

    /**
     * Starts a run of the flow (the launcher's ticket takeover branch): the router takes the run's
     * arguments (resolveDestination requires them) and drops the area and the once-per-run vehicle
     * step of an earlier run, then the first step is worked out as after any change.
     */
    fun startFlow(navigator: TypedNavigator, arguments: TicketTakeoverArguments) {
        this.navigator.arguments = arguments
        this.navigator.selectedParkingArea = null
        this.navigator.vehicleSelectionShown = false
        // Dispatching after the reset means the first step comes from the new arguments and not
        // from an earlier run's area or vehicle state.
        onSelectionChanged(navigator)
    }

    /**
     * Uses the general vehicle management navigation, not the ensure-selected one that
     * EnsureCarProvided opens.
     */
    override fun onLicensePlateChanged(licensePlate: String?) =
        navigation.openChangeLicensePlate(ParkingFlowKey.Parking, licensePlate)

    /**
     * Opens the account selector with all accounts choosable, tagged with a fixed input string.
     */
    override fun onConfirm() = accountSelectionNavigation.openAccountSelector(
        input = "TicketTakeoverParkingFlowNodes",
        canChooseAllAccounts = true,
    )

    override fun onSelectionChanged(navigator: TypedNavigator) {
        // The destination is recomputed from the router on every call. The navigator parameter is
        // used only for the important-information page, and Empty opens the area details page with
        // id 0.
        when (val destination = this.navigator.resolveDestination()) {
            TicketTakeoverDestinationResolver.Destination.EnsureCarProvided ->
                vehicleNavigation.openChangeLicensePlate(ParkingFlowKey.Parking, null)

            TicketTakeoverDestinationResolver.Destination.EnsurePaymentMethodProvided -> {
                // The confirmation page is pushed first, so the payment device selector opens on
                // top of it.
                navigateTo(nodes.confirmationPage.renderDefault()) { }
                paymentSelectorNavigation.openDeviceSelector(null, PaymentDeviceSelectorFrom.PARKING_CONFIRMATION)
            }

            TicketTakeoverDestinationResolver.Destination.ConfirmationScreen -> navigateTo(nodes.confirmationPage.renderDefault()) { }
            is TicketTakeoverDestinationResolver.Destination.ImportantInformationPage -> {
                navigateTo(nodes.confirmationPage.renderDefault()) { }
                // Passes this call's typed navigator and the destination's message; the result
                // comes back under areaSpecificInfoResultKey.
                AreaSpecificNavigator.navigate(areaSpecificInfoNavController, navigator, areaSpecificInfoResultKey, destination.message)
            }

            is TicketTakeoverDestinationResolver.Destination.Empty -> onTicketSelected(0L)
            // The caller's hook decides what happens; no navigation is done here for this case.
            TicketTakeoverDestinationResolver.Destination.FlowNotSupported -> onFlowNotSupported()
            is TicketTakeoverDestinationResolver.Destination.EnsureParkingAreaLoaded -> details.onAreaLoaded(destination.parkingAreaId)
        }
    }

    /**
     * The id is bound under the parking-area id argument, so the details page receives it as its
     * area id.
     */
    override fun onTicketSelected(id: Long) = navigateTo(
        nodes.parkingAreaDetailsPage.render { bindLong(LoadParkingAreaNavigationArgs.PARKING_AREA_ID, id) },
    ) { }

    /**
     * The area-specific information page's result (the not-supported page or the area's important
     * information, both opened under areaSpecificInfoResultKey): when the router stands at
     * FlowNotSupported the whole flow closes, as back does; otherwise the confirmation page pushed
     * under the page stays. Written from its caller (rememberTicketTakeoverParkingFlowNavigation's
     * results handler), as the tap access flow's observer answers the same page.
     */
    fun handleAreaSpecificInformationResult(target: AreaSpecificNavigator.AreaNavTarget) {
        // Only the router's current destination decides; for any other destination nothing
        // happens.
        if (navigator.resolveDestination() == TicketTakeoverDestinationResolver.Destination.FlowNotSupported) {
            onBack()
        }
    }

    /**
     * Binds the id the same way as onTicketSelected but opens the ticket scanned popup instead;
     * for example, id 42 is bound as PARKING_AREA_ID = 42.
     */
    override fun onExtendTicket(id: Long) = navigateTo(
        nodes.ticketScannedPopup.render { bindLong(LoadParkingAreaNavigationArgs.PARKING_AREA_ID, id) },
    ) { }
}
