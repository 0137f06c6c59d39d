package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import kotlin.time.Clock
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.MinMaxChip
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

// The sections call main's wheel components, as the start flow's wheel (WheelTimePicker)
// does: the time texting section (src/outside's TimeTextingSection needs MinMaxChipState2, declared nowhere) is the
// state's min/max chip and its time text; ClickableCard (another composable here: a card with colours) is the end-time
// button, EndTimeButton, whose click is the callbacks' end time (durationOptionsHandlerRef) and which this state never
// marks adjusted; KnobDial is the rotary knob, RotaryKnob, at the selection's angle (parkingPeriod() is the state's
// timeSelection), turned through the callbacks' slider actions, in the start wheel's style (KnobConfig.Default and
// the remembered KnobContentApplier are declared nowhere); the state's selectedTime()/isLoading() are its endTime/
// isWheelBeingSpun; epochMillis is the clock's toEpochMillis, paddingSymmetric/paddingFromValues Compose's padding,
// withTag Compose's layoutId (ModelPreloadErrorListener.withTag's element), which TimeSectionsLayout places by. The
// bottom section is full width, as TimeSectionsLayout places it at the left edge.
/**
 * Lays out the time text, end-time card, knob dial and bottom picker, in that order, using
 * TimeSectionsLayout.
 */
@Composable
fun wheelScreen(
    state: KnobViewModel,
    clock: Clock,
    callbacks: DurationChooserCallbacks,
    modifier: Modifier,
) {
    Layout(
        modifier = modifier.semanticsTag("wheel_screen"),
        measurePolicy = TimeSectionsLayout,
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp).layoutId("timeTextingComponent"),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                state.minMaxChipState?.let { MinMaxChip(it, Modifier, callbacks::onValueSelected) }
                TimeTextComponent(false, ParkingAreaDisplayType.PARKING, state.timeSelection.toTimeText(clock.toEpochMillis()), Modifier)
            }

            EndTimeButton(
                endTime = state.endTime,
                now = clock.toEpochMillis(),
                onClick = callbacks.durationOptionsHandlerRef,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp)
                    .layoutId("endTimeButtonComponentTimeSection"),
                enabled = !state.isWheelBeingSpun,
                adjustment = EndTimeAdjustment.None,
            )

            RotaryKnob(
                value = state.timeSelection.remainingFraction(clock.toEpochMillis()),
                listener = KnobListener(callbacks.onValueChangeFinished, callbacks.onValueChange),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp).layoutId("knobSection"),
                style = knobStyle(KnobAppearance.Primary, state.isWheelBeingSpun, false, 25),
            )

            WheelTimePickerContent(state, callbacks, modifier = Modifier.fillMaxWidth().layoutId("bottomSection"))
        },
    )
}
