package unnamed

/**
 * Receives a parking bucket each time an event fires.
 */
internal interface EventListener {
    fun onEvent(bucket: ParkingBucket)
}
