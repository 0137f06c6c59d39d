package net.quarotro.android.parking.flows.tapaccess.details.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.time.ExperimentalTime
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsViewModel
import net.quarotro.android.parking.flows.tapaccess.details.ui.OngoingParkingTapAccessDetailsScreen
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.ClockUtils
import unnamed.OngoingParkingHolder2
import unnamed.TapAccessDetailsHandlers

class EnsureParkingExistsContent(
    private val viewModel: OngoingTapAccessParkingDetailsViewModel,
    private val homeMapState: ParkingCallbacks,
    private val localCallbacks: OnCloseCallback,
) {
    @OptIn(ExperimentalTime::class)
    @Composable
    operator fun invoke(holder: OngoingParkingHolder2) {
        // Taken from the provider on each composition; the state collected below follows whatever
        // handler this returns.
        val handler = viewModel.ongoingTapAccessParkingDetailsHandlerProvider.get()

        val state = handler.uiState.collectAsStateWithLifecycle()

        // Keyed on parking id and spot, so the seen event is reported again whenever the screen is
        // pointed at a different parking, not on every recomposition.
        LaunchedEffect(state.value.parkingId, state.value.parkingSpot) {
            reportOngoingParkingSeen(handler, state)
        }

        // The navigation runs only when the event is consumed, so a recomposition that sees
        // the same event does not repeat it.
        state.value.navigateTo.handleSingleEvent { target ->
            handleNavigationTarget(target, parkingCallbacks = homeMapState)
        }

        OngoingParkingTapAccessDetailsScreen(
            state = state.value,
            clock = ClockUtils.rememberClock(),
            callbacks = TapAccessDetailsHandlers(localCallbacks, handler, homeMapState, state),
        )
    }
}
