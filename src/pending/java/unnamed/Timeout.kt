package unnamed

sealed interface Timeout {
    val duration: Long

    data class PolicyBased(val policyInfo: PolicyInfo, override val duration: Long) : Timeout
    data class TimeBased(override val duration: Long) : Timeout
    /**
     * The duration is converted to whole milliseconds, dropping any sub-millisecond part.
     */
    data class BuyTime(val data: BuyTimeOption) : Timeout {
        override val duration: Long = data.duration.inWholeMilliseconds
    }
}
