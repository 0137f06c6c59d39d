/*
 * Composes the duration-wheel screen as one Layout measured by TimeSectionsLayout.instance. Its
 * four children are: the time texting section, a clickable card showing the selected time, a knob
 * dial, and the bottom picker content. Each child is tagged with a distinct id. The card is
 * disabled while the state reports loading. The dial's progress is the remaining fraction of the
 * state's parking period at the clock's current epoch millis, and the dial sends its events to the
 * callbacks.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import kotlin.time.Clock
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.TimeTextingSection
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

@Composable
fun wheelScreen(
    state: KnobViewModel,
    clock: Clock,
    callbacks: DurationChooserCallbacks,
    modifier: Modifier,
) {
    Layout(
        modifier = modifier.semanticsTag("wheel_screen"),
        measurePolicy = TimeSectionsLayout.instance,
        content = {
            TimeTextingSection(
                knobViewModel = state,
                nowMillis = clock.epochMillis(),
                callbacks = callbacks,
                modifier = Modifier.paddingSymmetric(16f, 0f).withTag("timeTextingComponent"),
            )

            ClickableCard(
                selectedTime = state.selectedTime(),
                initialTimeMillis = clock.epochMillis(),
                resources = callbacks.endTimeCallbacks,
                modifier = Modifier.paddingFromValues(16f, 8f, 16f, 12f)
                    .withTag("endTimeButtonComponentTimeSection"),
                enabled = !state.isLoading(),
            )

            KnobDial(
                dialProgress = state.parkingPeriod().remainingFraction(clock.epochMillis()),
                listener = callbacks,
                modifier = Modifier.paddingSymmetric(24f, 8f).withTag("knobSection"),
                config = KnobConfig.Default,
                updateTracker = remember(state) {
                    // Remembered per state instance, so a new applier is created only when a
                    // different state is passed.
                    KnobContentApplier(state)
                },
            )

            WheelTimePickerContent(state, callbacks, modifier = Modifier.withTag("bottomSection"))
        },
    )
}
