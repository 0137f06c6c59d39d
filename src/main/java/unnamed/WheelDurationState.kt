package unnamed

import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState

/**
 * The park-by-order wheel chooser's state, as its handler's state builder (DurationContentLambda) makes it (declared
 * nowhere): the area's id and name, the chosen duration, whether the wheel is being spun, the chooser's limits, the end
 * time, the continue button's label and whether it is enabled (null while the order's price is calculated), the min/max
 * chip and the end time's adjustment.
 */
data class WheelDurationState(
    val orderId: Long,
    val topic: String,
    val initialDuration: TimeSpec,
    val isRunning: Boolean,
    val calculateOrder: LongRange,
    val endTimeMillis: Long,
    val ctaLabel: String,
    val isCtaEnabled: Boolean?,
    val durationChipMessage: ChipState,
    val associatedTimeAdjustedState: EndTimeAdjustment,
) : ChooserUiState
