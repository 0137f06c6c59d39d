// Piece of net/quarotro/android/parking/flows/tickettakeover/common/navigation/TicketTakeoverParkingFlowGraph.kt
// (src/main/java; not compiled). Session 14 wave 26 (takeover3): moved verbatim from invoke(), in file order, with the
// imports only they use; each goes back in its place (before "Account Selection Nested Graph" for the first, after
// the vehicle management graphs for the last). takeover4 put the confirmation page and the ticket scanned popup in place.
// WAITS FOR: the dismissible page (TicketTakeoverScreenContent,
// uiState.dismissiblePageRoute, dismissPage: declared nowhere); the payment selector registration
// (OffStreetPaymentNavigation.addPaymentSelector is PaymentSelectorNavigationKt.2.kt's addPaymentSelectorNavigation,
// which waits for addPaymentDeviceSelector). uiState is ParkingNavRoutes (confirmationPage, ticketScannedPopup).

// Imports:
import net.quarotro.parking.offstreet.payment.navigation.OffStreetPaymentNavigation
import unnamed.TicketTakeoverScreenContent
import androidx.navigation.compose.composable

// In invoke(p1: NavGraphBuilder):
        // Page that is closed through dismissPage
        p1.composable(
            route = navigationProvider.uiState.dismissiblePageRoute,
            content = TicketTakeoverScreenContent(navigationProvider::dismissPage)
        )

        // Payment Selector Nested Graph
        OffStreetPaymentNavigation.addPaymentSelector(
            p1,
            paymentState,
            navigationProvider.paymentSelectorNavigation
        )
