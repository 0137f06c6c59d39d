package net.quarotro.android.parking.flows.anpr.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprViewModel
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import net.quarotro.android.parking.flows.anpr.ongoing.ui.OngoingAnprParkingScreen
import unnamed.OngoingParkingIdArgument
import unnamed.getLongFromEntry
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

class OngoingAnprParkingDetailsComposable(
    private val viewModelProvider: @Composable () -> OngoingAnprViewModel,
    private val navCallbacks: OngoingAnprParkingDetailsNavCallbacks,
) {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val viewModel = viewModelProvider()
        val ongoingParkingId = OngoingParkingIdArgument.ongoingParkingIdArg.getLongFromEntry(entry)

        // Keyed on the provider so the bound reference is rebuilt only when the view model hands
        // out a different provider.
        val ensureParkingExistsHandler =
            remember(viewModel.ensureParkingExistsHandlerProvider) {
                viewModel.ensureParkingExistsHandlerProvider::get
            }
        // The lambda is cached per navCallbacks instance so EnsureParkingExists sees a stable
        // handler across recompositions; its argument is ignored and a finished parking just
        // dismisses the page. While a popup stands over the page (its entry held at STARTED: the
        // "session cancelled" popup, opened as the cancel refreshes the list) the page is left to
        // the popup's close: popping the top here took that popup off, before it had composed its
        // follow-up (dismiss the page, open the summary), and the page stayed.
        val stopParkingHandler = remember(navCallbacks) {
            { _: Any? -> if (entry.lifecycle.currentState != Lifecycle.State.STARTED) navCallbacks.onParkingFinished() }
        }

        EnsureParkingExists(
            label = "ongoingAnprParkingDetailsPage",
            parkingId = ongoingParkingId,
            getHandler = ensureParkingExistsHandler,
            onNoParkingExists = navCallbacks.onClose,
            onParkingFinished = stopParkingHandler,
            content = {
                OngoingAnprParkingScreen(
                    it.ongoingParking,
                    navCallbacks,
                    viewModel.ongoingDetailsHandlerProvider::get,
                    viewModel.serviceFeeUrlHandlerProvider::get,
                    viewModel.discountHandlerProvider::get,
                    viewModel.ongoingSessionCancelHandlerProvider::get,
                )
            },
        )
    }
}
