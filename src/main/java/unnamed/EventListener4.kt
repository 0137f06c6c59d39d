package unnamed

/**
 * Receives a parking bucket each time an event fires.
 */
internal interface EventListener4 {
    fun onEvent(bucket: ParkingRequest)
}
