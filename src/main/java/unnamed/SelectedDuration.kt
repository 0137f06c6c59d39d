/*
 * A selected duration exposed as one Long, stored directly by two variants and derived by the
 * buy-time one.
 */
package unnamed

sealed interface SelectedDuration {
    val duration: Long

    data class PolicyBased(val policyInfo: PolicyInfo, override val duration: Long) : SelectedDuration
    data class TimeBased(override val duration: Long) : SelectedDuration
    data class BuyTime(val data: BuyTimeOption) : SelectedDuration {
        /**
         * Truncated to whole milliseconds of the option's duration, so 1.5 ms becomes 1.
         */
        override val duration: Long = data.duration.inWholeMilliseconds
    }
}
