package unnamed

/**
 * Told once when the user starts moving the parking time (DurationTracker calls start on the first progress).
 */
interface ParkingTimerListener {
    fun start()
}
