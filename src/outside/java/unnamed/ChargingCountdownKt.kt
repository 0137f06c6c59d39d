/*
 * Stacks a formatted time above a countdown timer in a horizontally centred column with 8 dp
 * between them. Both children derive their values from the same layoutState and powerLimitGuid.
 * The timer also receives the end callback and whether the state provider is attached.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.charging.update.updatepage.ui.common.showTime

@Composable
internal fun ChargingCountdown(
    state: LayoutStateProvider,
    powerLimitGuid: Long,
    onEndTime: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // displayedTime feeds the static time label, while remainingTime below drives the timer;
        // both read state.layoutState on each recomposition.
        showTime(displayedTime(state.layoutState, powerLimitGuid), null, 0f)
        CountdownTimer(
            remainingTime(state.layoutState, powerLimitGuid),
            powerLimitGuid,
            onEndTime,
            null,
            state.isAttached(),
        )
    }
}
