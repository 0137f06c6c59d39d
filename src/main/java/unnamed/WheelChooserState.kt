package unnamed

import java.util.concurrent.TimeUnit
import kotlin.ranges.LongProgression
import kotlin.time.Clock
import net.quarotro.android.R

/**
 * The park-by-order extend flow's wheel screen state (declared nowhere, no body in the tree; written from its one
 * caller, the extend WheelDurationHandlerImpl, which hands it the limits, the selection, the last
 * known price block, the payment button, the spinning flag, the ongoing parking, the strings and the clock; its start
 * flow neighbour DurationContentLambda builds the same screen's state). The selection runs from now, as the handler's
 * wheel positions and end-time picker take it, so the end time is now plus the selection. The handler keeps the last
 * price while a new one is fetched, so the button is enabled, as the start flow's is once an order is priced, for a
 * positive selection. The builder is handed the price block, not the order's breakdown, and no step dots.
 */
fun WheelChooserState(
    limits: LongProgression,
    selectedDuration: SelectedDuration?,
    price: UiState,
    paymentButtonState: PaymentButtonState,
    isInProgress: Boolean,
    ongoingParking: OngoingParking,
    stringsResolver: DurationFormatter,
    clock: Clock,
): DurationChooserState {
    // Without a selection the wheel starts at the lower limit, as the start flow's does.
    val selectedMillis = selectedDuration?.duration ?: limits.first
    val timeSelection = TimeSpec.Duration(selectedMillis)
    return DurationChooserState.WheelScreenData(
        parkingAreaId = ongoingParking.areaId,
        timeSelection = timeSelection,
        isWheelBeingSpun = isInProgress,
        stepDotsState = null,
        endTime = timeSelection.endTime(clock.toEpochMillis()),
        ctaText = stringsResolver.getFormattedString(R.string.strings_park_by_order_extend_duration_chooser_cta_title),
        ctaState = selectedMillis > 0L,
        paymentButtonState = paymentButtonState,
        priceBreakDown = null,
        priceBlockState = price,
        minimumTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes(limits.first),
        maximumTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes(limits.last),
        timeStepInMinutes = TimeUnit.MILLISECONDS.toMinutes(limits.step),
    )
}
