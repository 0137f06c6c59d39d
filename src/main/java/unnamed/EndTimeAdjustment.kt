/*
 * Outcome of adjusting an end time: None, or a reduced, extended or future-start case carrying the
 * adjusted end time.
 */
package unnamed

sealed class EndTimeAdjustment {
    data object None : EndTimeAdjustment()
    data class EndTimeReduced(val adjustedEndTime: Long) : EndTimeAdjustment()
    data class EndTimeExtended(val adjustedEndTime: Long) : EndTimeAdjustment()
    data class FutureStart(val adjustedEndTime: Long) : EndTimeAdjustment()

}
