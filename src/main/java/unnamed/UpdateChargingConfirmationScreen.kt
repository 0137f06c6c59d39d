package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.charging.update.updatepage.UpdateConfirmationCallbacks
import net.quarotro.android.parking.flows.charging.update.updatepage.ui.priceincrement.PriceIncrement
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingState
import net.quarotro.android.parking.flows.components.allowedduration.chip.toChipState

/**
 * The update charging page's body (written from its compiled form, unnamed/UpdateConfirmationContent.java in
 * src/outside), in an elevated surface as the start/stop update page's: one layout on [SectionsMeasurePolicy] (the
 * compiled form's KnobLayoutMeasurePolicy, src/outside, places the same ids) whose children carry the layout ids it
 * places them by (the compiled form's tags, which the set update page's sections carry as automation ids too): the
 * top bar (its close closes the page), the min/max chip, the time section (the chosen time's countdown, whose click
 * opens the end time picker), the knob (turning it sets the selection) and the bottom section (its button hands the
 * update request on).
 */
@Composable
@ExperimentalTime
fun UpdateConfirmationScreen(
    callbacks: UpdateConfirmationCallbacks,
    state: UpdateChargingState,
    clock: Clock,
) {
    Surface {
        Layout(
            content = {
                // The compiled form's header (ChargingWheelHeader, src/outside: its close button and colours are declared
                // nowhere) stands as the start/stop page's top bar, whose close is the header's.
                @Suppress("DEPRECATION")
                TopBar(modifier = Modifier.layoutId("topBar").automationId("topBar"), onClose = callbacks.onClose)
                // The compiled form's MinMaxWarningChip (src/outside's MinMaxChipKt.kt) is the start/stop page's MinMaxChip, which draws
                // nothing for None; the layout measures a minMaxChip child always, so the chip stands in a box.
                Box(modifier = Modifier.layoutId("minMaxChip").automationId("minMaxChip")) {
                    MinMaxChip(state.minMaxWarning.toChipState(), Modifier)
                }
                // The time section (the compiled form's ChargingCountdown, src/outside) counts the chosen time down as the
                // start/stop page's does; its click opens the end time picker.
                CountdownTimer(
                    state,
                    clock.toEpochMillis(),
                    callbacks.onUpdateStateChanged,
                    Modifier.layoutId("timeSection").automationId("timeSection").padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                )
                // The compiled form's ChargingKnob (declared nowhere) is the start/stop page's knob, standard variant.
                RotaryKnob(
                    state.timeSelection.remainingFraction(clock.toEpochMillis()),
                    KnobListener(callbacks.onRotateEnd, callbacks.onRotate),
                    Modifier.layoutId("knobSection").automationId("knobSection").padding(horizontal = 32.dp),
                    knobStyle(KnobAppearance.Primary, false, false, 25),
                )
                // The price increment chip (PriceIncrement), while a new selection's price shows its difference.
                if (state.hasPriceIncrement) {
                    PriceIncrement(
                        state.priceState.incrementState,
                        clock,
                        Modifier.layoutId("priceChip").padding(horizontal = 16.dp, vertical = 6.dp),
                    )
                }
                ChargingUpdateButton(
                    state,
                    clock.toEpochMillis(),
                    callbacks,
                    Modifier.layoutId("bottomSection").automationId("bottomSection").padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                )
            },
            modifier = Modifier.fillMaxSize(),
            measurePolicy = SectionsMeasurePolicy,
        )
    }
}
