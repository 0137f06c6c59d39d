package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * The park-by-order extend flow's buy-time chooser state, as DurationChooserState.BuyTimeDurationChooserData overrides it
 * (the compiled form names the members getStatus/getArea/isPaid/getRemainingSeconds/getOptions/
 * getEndTime, and the end time under TimestampProvider's getTimestamp; they are the data's, in its order).
 */
interface ParkingSessionInfo {
    val options: ImmutableList<TitledToggle>
    val endsTime: Long
    /**
     * Null when the paid state is unknown, distinct from false.
     */
    val ctaButtonEnabled: Boolean?
    val selectedDuration: Long?
    val priceBlockState: UiState
    val paymentButtonState: PaymentButtonState
    val numberOfOptions: Long
}
