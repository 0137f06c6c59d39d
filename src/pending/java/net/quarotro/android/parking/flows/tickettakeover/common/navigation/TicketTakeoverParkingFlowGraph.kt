package net.quarotro.android.parking.flows.tickettakeover.common.navigation

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.common.donepopup.DonePopupGraph
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.navigation.ParkingConfirmationDestination
import net.quarotro.android.vehicle.management.navigation.addVehicleManagement
import net.quarotro.parking.offstreet.payment.navigation.OffStreetPaymentNavigation
import unnamed.DonePopupHandler
import unnamed.FlowSupportNavGraph
import unnamed.MultiKindLambda
import androidx.navigation.NavGraphBuilder
import unnamed.NavigationEvents
import unnamed.PaymentDeviceClickAction
import unnamed.R
import unnamed.TicketTakeoverFlowHandle
import unnamed.TicketTakeoverNavigationProvider
import unnamed.TicketTakeoverScreenContent
import unnamed.TypedNavigator
import unnamed.VehicleSelectedHandler
import androidx.navigation.compose.composable

/**
 * Builds the nested navigation graph of the ticket takeover parking flow.
 */
class TicketTakeoverParkingFlowGraph(
    val navigation: TicketTakeoverNavigationProvider,
    val homeMapUi: ParkingCallbacks,
    val paymentState: TypedNavigator,
    val onFlowFinished: (Any?) -> Unit
) : (NavGraphBuilder) -> Unit {
    /**
     * Registers every destination of the flow into the given builder; the start step loads the
     * parking area first, and the other routes come from the provider's uiState. The same builder
     * gets two vehicle management graphs, one with a selection handler and one whose result the
     * confirmation screen consumes.
     */
    override fun invoke(p1: NavGraphBuilder) {
        // The cast throws ClassCastException if the provider is not a TicketTakeoverFlowHandle, so
        // only providers implementing both types can build this graph.
        val navigationProvider = navigation as TicketTakeoverFlowHandle

        // Ensure parking area is loaded before starting the flow
        p1.addEnsureParkingAreaLoadedWithCallbacks(
            navigationProvider.details,
            MultiKindLambda(navigation, paymentState),
        )

        // Page that is closed through dismissPage
        p1.composable(
            route = navigationProvider.uiState.dismissiblePageRoute,
            content = TicketTakeoverScreenContent(navigationProvider::dismissPage)
        )

        // Main Confirmation Screen
        p1.composable(
            route = navigationProvider.uiState.confirmationRoute,
            content = ParkingConfirmationDestination(
                navigationProvider.getCommonViewModel,
                navigationProvider::onBack,
                navigationProvider.navigation::consumeResult,
                navigationProvider::navigateToAccountSelection,
                homeMapUi.onBackFromSummary,
                PaymentDeviceClickAction(navigation, 1),
                navigationProvider::navigateToAreaDetailsPage,
                navigationProvider::navigateToVehicleSelection,
                NavigationEvents(navigation, 2),
            )
        )

        // Account Selection Nested Graph
        FlowSupportNavGraph.addAccountSelection(p1, navigationProvider.accountSelectionNavigation)

        // Vehicle management nested graph
        p1.addVehicleManagement(navigationProvider.vehicleNavigation, VehicleSelectedHandler(navigation, paymentState))

        // Vehicle management nested graph whose result the confirmation screen consumes
        p1.addVehicleManagement(navigationProvider.navigation)

        // Ticket scanned success popup
        DonePopupGraph.addDonePopup(
            p1,
            navigationProvider.uiState.ticketScannedRoute,
            R.string.parking_ticket_takeover_ticket_scanned,
            DonePopupHandler(navigation, onFlowFinished)
        )

        // Payment Selector Nested Graph
        OffStreetPaymentNavigation.addPaymentSelector(
            p1,
            paymentState,
            navigationProvider.paymentSelectorNavigation
        )
    }
}
