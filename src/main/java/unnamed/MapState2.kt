package unnamed

import kotlin.time.Duration

/**
 * The park-by-order extend flow's policy-based chooser state, as DurationChooserState.PolicyBasedDurationChooserData
 * overrides it (the compiled form names the members config/displayState/formatter/enabled/
 * startTime/endTime, with types declared nowhere; they are the data's).
 */
interface MapState2 {
    val config: LongIndexApi
    val endsTime: Long
    val durationSelected: Duration
    val priceBlockState: UiState
    /**
     * Nullable, so null is a third state distinct from false.
     */
    val ctaButtonEnabled: Boolean?
    val paymentButtonState: PaymentButtonState
}
