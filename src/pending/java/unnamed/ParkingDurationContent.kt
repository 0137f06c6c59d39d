package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.parkbyorder.ongoing.ui.CircularProgress

@ExperimentalTime
@Composable
public fun ParkingDurationContent(
    state: ParkingTimerState,
    clock: Clock,
    progressBar: Modifier?,
) {
    // While the end time is still in the future the header is shown; once it has passed, the
    // circular progress takes over.
    if (state.endTime > clock.toEpochMillis()) {
        UpcomingParkingHeader(state.endTime, state.startTime, progressBar)
    } else {
        CircularProgress(state.endTime, state.startTime, clock, progressBar, 0L)
    }
}
