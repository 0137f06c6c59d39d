/*
 * Chooses between two screens based on whether the session's start time still lies in the future,
 * and gives both the same styled text built from the callbacks, the state and the clock.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@ExperimentalTime
@Composable
fun CountdownScreen(
    state: ParkByOrderSessionState,
    clock: Clock,
    callbacks: ParkByOrderSessionsCallbacks,
    modifier: Modifier?,
) {
    val styledText = ParkingSessionComponents(callbacks, state, clock)
    // The start time must be strictly later than now to show the selection sheet. For example, a
    // start of 10000 and a now of 9000 shows SpaceSelectionSheet, while equal values show
    // StateScreen. The clock is read again for nowMillis, so that value can differ slightly from
    // the one compared here.
    if (state.startTimeMillis > clock.toEpochMillis()) {
        SpaceSelectionSheet(
            scope = state,
            nowMillis = clock.toEpochMillis(),
            styledText = styledText,
            modifier = modifier
        )
    } else {
        StateScreen(
            scope = state,
            operation = styledText,
            modifier = modifier
        )
    }
}
