package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.SecondaryButton

object OngoingParkingDetailsSection {
    @Composable
    fun OngoingParkingDetails(
        state: FlowStateQuery,
        callbacks: ParkingDetailsModel,
        modifier: Modifier,
    ) {
        // Buttons are spaced 16 dp apart and centred horizontally.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Stop and change-duration buttons appear only while the state is expanded.
            if (state.isExpanded()) {
                SecondaryButton(
                    text = stringResource(R.string.ongoing_parking_stop),
                    modifier = Modifier.testTag("OngoingParkingDetails_StopButton"),
                    onClick = callbacks.onStopClick,
                )
                BorderedButton(
                    text = if (state.isReady()) {
                        stringResource(R.string.ongoing_parking_edit)
                    } else {
                        stringResource(R.string.ongoing_start_stop_parking_set_end_time_button)
                    },
                    modifier = Modifier.testTag("OngoingParkingDetails_ChangeDurationButton"),
                    onClick = callbacks.onChangeDurationClick,
                )
            }
            // Checked separately from expansion, so if both hold the summary button shows under
            // the other two.
            if (state.isDismissed()) {
                BorderedButton(
                    text = stringResource(R.string.parking_see_summary),
                    onClick = callbacks.onSeeSummaryClick,
                )
            }
        }
    }
}
