package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.TimeTextingSection
import net.quarotro.rally.components.ApproveButton

/**
 * The clock is read once per recomposition, so the text section, end-time card and wheel position
 * all agree on the same "now".
 */
@ExperimentalTime
@Composable
internal fun WheelTimePicker(
    state: ParkingSessionInfo4,
    clock: Clock,
    callbacks: MinMaxWheelController,
    showTimeAdjusted: () -> Unit,
    modifier: Modifier,
) {
    // Epoch millis shared by every section below; passing this value instead of re-reading the
    // clock keeps them consistent within one frame.
    val time = clock.toEpochMillis()
    Column(
        modifier = modifier.testId("wheel_screen"),
    ) {
        // Time Texting Section
        TimeTextingSection(
            state, time, callbacks,
            Modifier.padding(horizontal = 16.dp, vertical = 0.dp).componentTag("timeTextingComponent")
        )

        // Time Indicator Section
        ClickableCard(
            endTime = state.endTimeMillis(),
            now = time,
            onCardClick = {
                callbacks.onEndTimeClick(state.endTimeMillis())
                showTimeAdjusted()
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp)
                .componentTag("endTimeButtonComponentTimeSection"),
            isError = !state.isLocked(),
            displayStyle = state.timeDisplayStyle()
        )

        // Knob Section
        WheelWithControlRow(
            position = wheelPosition(state.selectedTimeMillis(), time),
            wheelConfig = callbacks,
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp)
                .componentTag("knobSection"),
            style = knobStyle(enabled = !state.isLocked()),
            onValueChange = { state.onWheelValueChanged(it) },
        )

        // Bottom Section
        ApproveButton(
            approveLabel = state.continueLabel(),
            modifier = Modifier
                .testId("WheelTimePicker_ContinueButton")
                .componentTag("bottomSection"),
            onApprove = callbacks.onContinue,
            buttonState = state.continueButtonState().toRallyButtonState()
        )
    }
}
