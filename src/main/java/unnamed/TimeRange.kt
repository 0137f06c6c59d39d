package unnamed

/**
 * Start and end of a summarised parking, in epoch milliseconds.
 */
data class TimeRange(
    val startDate: Long,
    val endDate: Long,
)
