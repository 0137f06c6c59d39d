/*
 * Adds the tap access flow's destinations to a NavGraphBuilder when invoked, so an instance can be
 * passed wherever a (NavGraphBuilder) -> Unit graph function is expected. It registers, in order,
 * the parking-area loading step, the area details page, the confirmation page, the account
 * selection graph, the vehicle management graph and the parking-started done popup. Most page
 * callbacks are method references on the flow, so a click on the confirmation page becomes a
 * navigate call on the same navigation object the builder was given.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder

import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.navigation.tapAccessConfirmationPage

import net.quarotro.android.parking.flows.common.donepopup.donePopup

import unnamed.AccountSelectionHost
import unnamed.EntryActionProvider
import unnamed.StringIds
import unnamed.ParkingResultListener
import unnamed.TapAccessNavEntry
import unnamed.TapAccessParkingFlow
import unnamed.TapAccessParkingFlowNavigation
import unnamed.TypedNavigator
import unnamed.VehicleSelectionCallback
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import unnamed.accountSelectionGraph
import unnamed.tapAccessInformationPage

class TapAccessNavGraphBuilder(
    val navigation: TapAccessParkingFlowNavigation,
    val onAddMopSelected: () -> Unit,
    val onMandatoryParkingNoteClick: ParkingResultListener,
    val navigator: TypedNavigator,
    val donePopupAction: (NavBackStackEntry, TapAccessParkingFlowNavigation) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The cast requires navigation to also implement TapAccessParkingFlow, as
        // TapAccessParkingFlowNavigationImpl does. Any other implementation throws
        // ClassCastException when the graph is built.
        val flow = navigation as TapAccessParkingFlow
        builder.addEnsureParkingAreaLoadedWithCallbacks(flow.loadParkingAreaNavigation, TapAccessNavEntry(navigation, navigator))
        builder.tapAccessInformationPage(
            route = flow.nodes.BarrierParkingAreaDetailsPage,
            onClose = DismissFlowAction(flow),
        )
        // vehicleManagementNavigation must also be an AccountSelectionHost, or building this page
        // throws ClassCastException. Its vehicleResult is passed as a bound reference.
        builder.tapAccessConfirmationPage(
            route = flow.nodes.ConfirmationPage,
            onClose = CloseFlowAction(navigation),
            onAreaInformation = flow::navigateToAreaDetailsPage,
            onAccountSelected = flow::navigateToAccountSelection,
            onVehicleSelected = flow::navigateToVehicleSelection,
            onAddMopSelected = onAddMopSelected,
            onParkingStarted = flow::navigateToParkingStartedPopup,
            getCommonViewModel = flow.commonViewModel,
            getVehicleManagementResult = (flow.vehicleManagementNavigation as AccountSelectionHost)::vehicleResult,
            onMandatoryParkingNoteClick = onMandatoryParkingNoteClick,
        )
        builder.accountSelectionGraph(flow.accountSelectionFlowNavigation)
        // One callback instance is created here and passed twice to the vehicle graph below.
        val onVehicleSelected = VehicleSelectionCallback(navigation, navigator, 1)
        // The graph is tied to ensureVehicleSelectedNavigation, the navigator that onItemSelected
        // opens for the EnsureCarProvided step.
        builder.vehicleManagementNavGraph(flow.ensureVehicleSelectedNavigation, onVehicleSelected, onVehicleSelected)
        // donePopupAction receives the popup's back stack entry together with this flow's
        // navigation.
        builder.donePopup(
            flow.nodes.ParkingStartedPopup,
            StringIds.parking_barrier_parking_started,
            EntryActionProvider(navigation, donePopupAction),
        )
    }
}
