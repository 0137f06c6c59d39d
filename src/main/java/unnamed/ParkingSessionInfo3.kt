package unnamed

import kotlin.time.Duration

// Its one implementer, the start flow's policy duration chooser state (ChooserState.State), overrides its
// members by these names (the tree's were reference, startTime, endTime, location, price, note, durationMillis and
// longIndex, in this order of types; the two Longs were the Durations, as they compile).
/**
 * endTime and note may be null; all other properties are required.
 */
interface ParkingSessionInfo3 {
    val parkingAreaNumber: String
    val durationMax: Duration
    val endTime: Long?
    val timeAdjustedState: EndTimeAdjustment
    val ctaButtonState: PaymentState2
    val formattedPrice: String?
    val durationSelected: Duration
    val config: LongIndexApi
}
