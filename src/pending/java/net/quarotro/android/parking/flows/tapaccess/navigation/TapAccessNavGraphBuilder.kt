package net.quarotro.android.parking.flows.tapaccess.navigation

import androidx.navigation.NavGraphBuilder

import net.quarotro.android.parking.flows.common.donepopup.donePopup
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.loadParkingAreaDestination
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.navigation.tapAccessConfirmationPage
import net.quarotro.android.vehicle.management.navigation.vehicleManagementFlow

import unnamed.EntryActionProvider
import unnamed.ResultKeyForwarder
import unnamed.StringIds
import unnamed.TapAccessNavEntry
import unnamed.TapAccessParkingFlow
import unnamed.TapAccessParkingFlowNavigation
import unnamed.TypedNavigator
import unnamed.VehicleSelectionCallback
import unnamed.accountSelectionFlowGraph
import unnamed.tapAccessInformationPage

/**
 * Registers every destination of the tap access flow on a NavGraphBuilder; used as the
 * graph-building lambda, so it runs each time the graph is built.
 */
class TapAccessNavGraphBuilder(
    val navigation: TapAccessParkingFlowNavigation,
    val onAddMopSelected: () -> Unit,
    val onMandatoryParkingNoteClick: ResultKeyForwarder,
    val navigator: TypedNavigator,
    val donePopupAction: Function2<*, *, *>,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The cast assumes the navigation passed in also implements TapAccessParkingFlow; any
        // other implementation throws ClassCastException here.
        val flow = navigation as TapAccessParkingFlow
        builder.loadParkingAreaDestination(flow.loadParkingAreaNavigation, TapAccessNavEntry(navigation, navigator))
        builder.tapAccessInformationPage(
            route = flow.nodes.barrierParkingAreaDetailsPage,
            onClose = flow::dismissPage,
        )
        // Closing the confirmation page closes the whole flow, while the information page above
        // only pops itself.
        builder.tapAccessConfirmationPage(
            route = flow.nodes.confirmationPage,
            onClose = { navigation.closeFlow() },
            onAreaInformation = flow::navigateToAreaDetailsPage,
            onAccountSelected = flow::navigateToAccountSelection,
            onVehicleSelected = flow::navigateToVehicleSelection,
            onAddMopSelected = onAddMopSelected,
            onParkingStarted = flow::navigateToParkingStartedPopup,
            getCommonViewModel = flow.commonViewModel,
            getVehicleManagementResult = flow.vehicleManagementNavigation::consumeResult,
            onMandatoryParkingNoteClick = onMandatoryParkingNoteClick,
        )
        builder.accountSelectionFlowGraph(flow.accountSelectionFlowNavigation)
        // The vehicle management graph is bound to ensureVehicleSelectedNavigation, the one
        // onItemSelected uses when no car is provided.
        builder.vehicleManagementFlow(flow.ensureVehicleSelectedNavigation, VehicleSelectionCallback(navigation, navigator, 1))
        // The parking started popup is registered under the same node that
        // navigateToParkingStartedPopup builds its route from.
        builder.donePopup(
            flow.nodes.parkingStartedPopup,
            StringIds.parking_barrier_parking_started,
            EntryActionProvider(navigation, donePopupAction),
        )
    }
}
