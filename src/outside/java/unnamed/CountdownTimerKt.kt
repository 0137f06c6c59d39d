/*
 * Shows a countdown as a centered column: a time display on top and a clickable end-time card 8 dp
 * below it. Both values are derived from the state's remaining time together with timeMillis; the
 * card also gets the running flag and calls onEndTime when clicked. A null modifier falls back to
 * the empty Modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeDisplay

@Composable
fun CountdownTimer(
    state: CountdownState,
    timeMillis: Long,
    onEndTime: () -> Unit,
    modifier: Modifier?,
) {
    Column(
        modifier = modifier ?: Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TimeDisplay(
            remainingDuration(state.remainingTimeMillis, timeMillis),
            null,
            0f,
        )

        ClickableCard(
            endTime = endTime(state.remainingTimeMillis, timeMillis),
            time = timeMillis,
            clickAction = onEndTime,
            isRunning = state.isRunning,
        )
    }
}
