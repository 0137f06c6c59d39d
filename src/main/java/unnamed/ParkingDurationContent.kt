package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.parkbyorder.ongoing.ui.CircularProgress

/**
 * The order's time: the circular progress with the time left and when the order ends. The upcoming header shown
 * before the start time waits in ParkingDurationContent.2.kt.
 */
@ExperimentalTime
@Composable
public fun ParkingDurationContent(
    state: OngoingDetailsContentStateData,
    clock: Clock,
    progressBar: Modifier?,
) {
    CircularProgress(state.startTime, state.endTime, clock, progressBar ?: Modifier)
}
