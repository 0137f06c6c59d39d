package unnamed

import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState

/**
 * The park-by-order extend flow's wheel screen state (declared nowhere; written from its implementer,
 * DurationChooserState.WheelScreenData, and its readers, the extend wheel screen's content).
 */
interface KnobViewModel {
    val timeSelection: TimeSpec.Duration
    val isWheelBeingSpun: Boolean
    val stepDotsState: KnobOption?
    val endTime: Long
    val ctaText: String
    val ctaState: Boolean?
    val paymentButtonState: PaymentButtonState
    val priceBlockState: UiState
    val isEditable: Boolean
    val minMaxChipState: ChipState?

    fun isSelectable(time: Long): Boolean

    fun formatTimeSelection(time: Long): TimeComponents
}
