package net.quarotro.android.parking.flows.tapaccess.details.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.time.ExperimentalTime
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsViewModel
import net.quarotro.android.parking.flows.tapaccess.details.ui.OngoingParkingTapAccessDetailsScreen
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.OngoingParkingHolder
import unnamed.TapAccessDetailsHandlers
import unnamed.rememberClock

class EnsureParkingExistsContent(
    private val viewModel: OngoingTapAccessParkingDetailsViewModel,
    private val homeMapState: ParkingCallbacks,
    private val localCallbacks: CreateLocalCallbacks,
) {
    @OptIn(ExperimentalTime::class)
    @Composable
    operator fun invoke(holder: OngoingParkingHolder) {
        // Taken from the provider on each composition; the state collected below follows whatever
        // handler this returns.
        val handler = viewModel.detailsHandlerProvider.get()

        val state = handler.state.collectAsStateWithLifecycle()

        // Keyed on parking id and spot, so the existence check runs again whenever the screen is
        // pointed at a different parking, not on every recomposition.
        LaunchedEffect(state.value.parkingId, state.value.parkingSpot) {
            handler.ensureParkingExistsPage()
        }

        // The home map effect runs only when the event is consumed, so a recomposition that sees
        // the same event does not repeat it.
        state.value.homeMapEvent.handleSingleEvent(
            onConsumed = {
                ongoingTapAccessHomeMapEffect(homeMapState = homeMapState)
            },
        )

        OngoingParkingTapAccessDetailsScreen(
            state = state.value,
            clock = rememberClock(),
            callbacks = TapAccessDetailsHandlers(localCallbacks, handler, homeMapState, state),
        )
    }
}
