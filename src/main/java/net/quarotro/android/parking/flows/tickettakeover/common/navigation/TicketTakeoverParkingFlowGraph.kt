package net.quarotro.android.parking.flows.tickettakeover.common.navigation

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import unnamed.accountSelectionGraph
import unnamed.MultiKindLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.compose.ui.res.stringResource
import net.quarotro.android.parking.flows.components.donepopup.navigation.DonePopupDialog
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.LoadParkingAreaNavigationArgs
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.navigation.ParkingConfirmationDestination
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import unnamed.AccountSelectionHost
import unnamed.R
import unnamed.TicketTakeoverScreenContent
import unnamed.TicketTakeoverFlowHandle
import unnamed.TypedNavigator
import unnamed.VehicleSelectedHandler
import net.quarotro.parking.offstreet.payment.navigation.addPaymentSelectorNavigation

/**
 * Builds the nested navigation graph of the ticket takeover parking flow.
 */
class TicketTakeoverParkingFlowGraph(
    val navigation: TicketTakeoverFlowHandle,
    val homeMapUi: ParkingCallbacks,
    val paymentState: TypedNavigator,
    val onFlowFinished: (Long) -> Unit
) : (NavGraphBuilder) -> Unit {
    /**
     * Registers every destination of the flow into the given builder; the start step loads the
     * parking area first, and the other routes come from the provider's uiState. The same builder
     * gets two vehicle management graphs, one with a selection handler and one whose result the
     * confirmation screen consumes.
     */
    override fun invoke(p1: NavGraphBuilder) {
        val navigationProvider = navigation

        // Ensure parking area is loaded before starting the flow
        p1.addEnsureParkingAreaLoadedWithCallbacks(
            navigationProvider.details,
            MultiKindLambda(navigationProvider, paymentState),
        )

        // Main Confirmation Screen: the flow's view model, back, the vehicle management's result, the account selector,
        // the home's back from summary, the payment device selector, the area's details page, the vehicle selection and,
        // once the parking started, the ticket scanned popup for it.
        val confirmationDestination = ParkingConfirmationDestination(
            navigationProvider.content,
            navigationProvider::onBack,
            (navigationProvider.navigation as AccountSelectionHost)::vehicleResult,
            navigationProvider::onConfirm,
            homeMapUi.onBackFromSummary,
            { navigationProvider.paymentSelectorNavigation.openDeviceSelector(null, PaymentDeviceSelectorFrom.PARKING_CONFIRMATION) },
            navigationProvider::onTicketSelected,
            navigationProvider::onLicensePlateChanged,
            navigationProvider::onExtendTicket,
        )
        p1.composable(
            route = navigationProvider.uiState.confirmationPage.contentDescription,
            arguments = navigationProvider.uiState.confirmationPage.children,
        ) { entry ->
            with(confirmationDestination) { invoke(entry) }
        }

        // Ticket scanned success popup: closing it finishes the flow with the started parking's id.
        p1.dialog(
            route = navigationProvider.uiState.ticketScannedPopup.contentDescription,
            arguments = navigationProvider.uiState.ticketScannedPopup.children,
        ) { entry ->
            val parkingId = entry.arguments?.getLong(LoadParkingAreaNavigationArgs.PARKING_AREA_ID.name) ?: 0L
            DonePopupDialog(
                text = stringResource(R.string.parking_ticket_takeover_ticket_scanned),
                onDismissed = { onFlowFinished(parkingId) },
            )
        }

        // Page that is closed through dismissPage: the area's details page (the confirmation's check-area row opens it;
        // the route carries the area's id, which the page's view model reads).
        p1.composable(
            route = navigationProvider.uiState.parkingAreaDetailsPage.contentDescription,
            arguments = navigationProvider.uiState.parkingAreaDetailsPage.children,
            content = TicketTakeoverScreenContent(navigationProvider::onClose)
        )

        // Account Selection Nested Graph
        p1.accountSelectionGraph(navigationProvider.accountSelectionNavigation)

        // Vehicle management nested graph
        @Suppress("UNCHECKED_CAST")
        p1.vehicleManagementNavGraph(navigationProvider.vehicleNavigation, VehicleSelectedHandler(navigation, paymentState) as (VehicleManagementResult) -> Unit)

        // Vehicle management nested graph whose result the confirmation screen consumes
        p1.vehicleManagementNavGraph(navigationProvider.navigation)

        // Payment Selector Nested Graph
        p1.addPaymentSelectorNavigation(
            paymentState,
            navigationProvider.paymentSelectorNavigation
        )
    }
}
