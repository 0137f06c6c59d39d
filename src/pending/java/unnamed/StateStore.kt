package unnamed

interface StateStore : BinaryEncoder {
    /**
     * Current state stream, as opposed to the pending one.
     */
    fun getCurrentState(): StateStream

    fun logEvent(eventName: String, timestamp: Long, metaData: List<String>)

    fun getPendingState(): StateStream

    fun transform(action: OngoingParking): StateStream

    fun handleAction(action: ChargingCardActionData)
    fun reset()

}
