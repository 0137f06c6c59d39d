package unnamed

interface MapState2 {
    val config: Config
    val displayState: EPAOffline2
    val formatter: TicketDisplay
    /**
     * Nullable, so null is a third state distinct from false.
     */
    val enabled: Boolean?
    val startTime: Long
    val endTime: Long
}
