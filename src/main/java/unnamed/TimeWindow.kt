package unnamed

/**
 * Has a start and an end time.
 */
internal interface TimeWindow : PaymentDetails {
    /**
     * Retrieves the start time.
     */
    fun getStartMillis(): Long

    /**
     * Retrieves the end time.
     */
    fun getEndMillis(): Long
}
