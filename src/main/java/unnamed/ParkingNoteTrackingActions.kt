package unnamed

/**
 * Tracking of the parking note item of a confirmation page.
 */
interface ParkingNoteTrackingActions {
    fun trackParkingNote()
}
