package unnamed

/**
 * A finished session as the history list hands it on when a row is tapped (HistoryUiModel): what
 * the summary screens are opened with (see StoppedParkingSummary, whose fields these are).
 */
interface ParkingTimeInfo {
    /** The parking user id. */
    fun getStartMillis(): Long

    /** The parking id. */
    fun getEndMillis(): Long

    /** The order parking id, if any. */
    fun getTicketId(): String?

    /** Whether the session was a charging session. */
    fun isActive(): Boolean
}
