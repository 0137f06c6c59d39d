// Piece of net/quarotro/android/parking/flows/tickettakeover/common/navigation/TicketTakeoverParkingFlowGraph.kt
// (src/main/java; not compiled). Session 14 wave 26 (takeover3): moved verbatim from invoke(), in file order, with the
// imports only they use; each goes back in its place (before "Account Selection Nested Graph" for the first two, after
// the vehicle management graphs for the last two). WAITS FOR: the dismissible page (TicketTakeoverScreenContent,
// uiState.dismissiblePageRoute, dismissPage: declared nowhere); the confirmation page (ParkingConfirmationDestination and
// ConfirmationScreen in src/pending: their callbacks and content are declared nowhere); the ticket scanned popup
// (DonePopupGraph.addDonePopup, DonePopupHandler, uiState.ticketScannedRoute); the payment selector registration
// (OffStreetPaymentNavigation.addPaymentSelector is PaymentSelectorNavigationKt.2.kt's addPaymentSelectorNavigation,
// which waits for addPaymentDeviceSelector). uiState is ParkingNavRoutes (confirmationPage, ticketScannedPopup).

// Imports:
import net.quarotro.android.parking.flows.common.donepopup.DonePopupGraph
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.navigation.ParkingConfirmationDestination
import net.quarotro.parking.offstreet.payment.navigation.OffStreetPaymentNavigation
import unnamed.DonePopupHandler
import unnamed.NavigationEvents
import unnamed.PaymentDeviceClickAction
import unnamed.R
import unnamed.TicketTakeoverScreenContent
import androidx.navigation.compose.composable

// In invoke(p1: NavGraphBuilder):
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
