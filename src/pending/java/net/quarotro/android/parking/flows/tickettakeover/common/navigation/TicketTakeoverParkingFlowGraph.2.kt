// Piece of net/quarotro/android/parking/flows/tickettakeover/common/navigation/TicketTakeoverParkingFlowGraph.kt
// (src/main/java; not compiled). Session 14 wave 26 (takeover3): moved verbatim from invoke(), in file order, with the
// imports only they use; each goes back in its place (before "Account Selection Nested Graph" for the first, after
// the vehicle management graphs for the last). takeover4 put the confirmation page and the ticket scanned popup in place.
// takeover7 put the dismissible page in place (the area details page: uiState.parkingAreaDetailsPage, the flow's onClose as
// dismissPage, TicketTakeoverScreenContent written from this call).
// WAITS FOR: the payment selector registration
// (OffStreetPaymentNavigation.addPaymentSelector is PaymentSelectorNavigationKt.2.kt's addPaymentSelectorNavigation,
// which waits for addPaymentDeviceSelector). uiState is ParkingNavRoutes (confirmationPage, ticketScannedPopup).
// takeover8 (measured 09:05 UTC): addPaymentDeviceSelector and OffStreetParkingNavigator are declared nowhere, and the
// selector's page is pending (PaymentDeviceSelectorViewModel 129 errors, PaymentDeviceSelectorComposables 88,
// PaymentDeviceSelectorCallbacks 8, PaymentDeviceSelection 2); the home graph's MapNavGraph.register
// (MainContainerNavGraph.2.kt) waits for the same registration.

// Imports:
import net.quarotro.parking.offstreet.payment.navigation.OffStreetPaymentNavigation

// In invoke(p1: NavGraphBuilder):
        // Payment Selector Nested Graph
        OffStreetPaymentNavigation.addPaymentSelector(
            p1,
            paymentState,
            navigationProvider.paymentSelectorNavigation
        )
