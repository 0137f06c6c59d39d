package unnamed

/**
 * Carries the id of the parking area to load; equal ids give equal events.
 */
data class EnsureParkingAreaLoaded(val parkingAreaId: Long)
