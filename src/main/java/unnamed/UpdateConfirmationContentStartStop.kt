package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.components.allowedduration.chip.toChipState
import net.quarotro.android.parking.flows.startstop.update.updatepage.WheelSpinCallbacks

/**
 * The start/stop update page's body (written from its compiled form UpdateConfirmationContent2):
 * one layout on [SectionsMeasurePolicy] whose children carry the layout ids it places them by: the
 * top bar (its close dismisses the page), the min/max chip, the time section (the remaining time
 * over the end time, which opens the end time picker), the knob (turning it sets the selection)
 * and the bottom section (its button hands the update request on).
 */
@Composable
@ExperimentalTime
fun UpdateConfirmationContent(
    wheelSpinCallbacks: WheelSpinCallbacks,
    updateStartStopParkingState: UpdateStartStopParkingState,
    clock: Clock,
) {
    val state = updateStartStopParkingState
    val bottomSection = state.bottomSection
    Layout(
        content = {
            @Suppress("DEPRECATION")
            TopBar(modifier = Modifier.layoutId("topBar"), onClose = wheelSpinCallbacks.onDismiss)
            // The layout measures a minMaxChip child always; MinMaxChip draws nothing for None, so
            // the chip stands in a box that carries the id.
            Box(modifier = Modifier.layoutId("minMaxChip")) {
                MinMaxChip(state.minMaxState.toChipState(), Modifier)
            }
            // The clock is read twice, once here and once for the knob fraction, so the two may
            // see slightly different instants.
            // The time section's click opens the end time picker, as the set update page's
            // countdown takes its UpdateTimeRangeAction (WheelSpinCallbacks.onEditParking is the
            // graph's cancel).
            CountdownTimer(
                state,
                clock.toEpochMillis(),
                wheelSpinCallbacks.onSelectTimePicker,
                Modifier.layoutId("timeSection").padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            )
            RotaryKnob(
                state.timeSelection.remainingFraction(clock.toEpochMillis()),
                KnobListener(wheelSpinCallbacks.onRotateEnd, wheelSpinCallbacks.onRotate),
                Modifier.layoutId("knobSection").padding(horizontal = 32.dp),
                knobStyle(KnobAppearance.Primary, false, false, 25),
            )
            // The bottom section's top padding is 12 when the service fee is shown and 20
            // otherwise; the other sides are always 16. The compiled form hands the continue label's
            // formatter (with-price / no-price label), which is WheelContinueButton's own label
            // without one.
            BottomSection(
                bottomSection,
                wheelSpinCallbacks.onSelectLocation,
                Modifier.layoutId("bottomSection").padding(
                    start = 16.dp,
                    top = if (bottomSection.showServiceFee) 12.dp else 20.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
                null,
            )
        },
        modifier = Modifier.fillMaxSize(),
        measurePolicy = SectionsMeasurePolicy,
    )
}
