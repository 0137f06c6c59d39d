package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.MinMaxChip
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

/**
 * The clock is read once per recomposition, so the text section, end-time card and wheel position
 * all agree on the same "now".
 */
// (the park-by-order wheel's state is WheelDurationState, the tree's ParkingSessionInfo4, as the wheel
// chooser's page casts it; the sections call main's wheel components under their names in the tree: the time texting
// section is the duration's min/max chip and its time text, the clickable end-time card EndTimeButton, the knob
// RotaryKnob (its angle the chosen duration's place in the range, a full turn the whole range, reported to the handler's
// slider as a fraction), the approve button SecondaryButton.)
@ExperimentalTime
@Composable
internal fun WheelTimePicker(
    state: WheelDurationState,
    clock: Clock,
    callbacks: MinMaxWheelController,
    showTimeAdjusted: () -> Unit,
    modifier: Modifier,
) {
    // Epoch millis shared by every section below; passing this value instead of re-reading the
    // clock keeps them consistent within one frame.
    val time = clock.toEpochMillis()
    Column(
        modifier = modifier.testTag("wheel_screen"),
    ) {
        // Time Texting Section
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp).testTag("timeTextingComponent"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MinMaxChip(state.durationChipMessage, Modifier, callbacks::onValueSelected)
            TimeTextComponent(false, ParkingAreaDisplayType.PARKING, state.initialDuration.toTimeText(time), Modifier)
        }

        // Time Indicator Section
        EndTimeButton(
            state.endTimeMillis,
            time,
            showTimeAdjusted,
            Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp)
                .testTag("endTimeButtonComponentTimeSection"),
            !state.isRunning,
            state.associatedTimeAdjustedState,
        )

        // Knob Section
        RotaryKnob(
            wheelPosition(state),
            KnobListener(callbacks.onValueChangeFinished) { callbacks.onValueChange((it / 360f).coerceIn(0f, 1f)) },
            Modifier
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp)
                .testTag("knobSection"),
            knobStyle(KnobAppearance.Primary, state.isRunning, false, 25),
        )

        // Bottom Section
        SecondaryButton(
            text = state.ctaLabel,
            modifier = Modifier
                .testTag("WheelTimePicker_ContinueButton"),
            onClick = callbacks.onContinue,
            state = when (state.isCtaEnabled) {
                null -> RallyButtonState.LOADING
                true -> RallyButtonState.ENABLED
                false -> RallyButtonState.DISABLED
            }
        )
    }
}

/**
 * The knob's angle for the chosen duration (wheelPosition, declared nowhere): its place in the chooser's range, a full
 * turn for the whole range.
 */
private fun wheelPosition(state: WheelDurationState): Float {
    val range = state.calculateOrder
    val selected = (state.initialDuration as? TimeSpec.Duration)?.duration ?: range.first
    val width = range.last - range.first
    return if (width <= 0L) 0f else (selected - range.first).toFloat() / width * 360f
}
