package unnamed

/**
 * Told of every parking that starts, with the request it started from.
 */
interface SaveRecentOnParkingStartedHandler {
    fun onParkingStarted(request: ParkingRequest)
}
