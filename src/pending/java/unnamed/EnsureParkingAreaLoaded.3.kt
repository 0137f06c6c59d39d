package unnamed

/**
 * Carries the id of the parking area that must be loaded.
 */
data class EnsureParkingAreaLoaded(
  @JvmField val parkingAreaId: Long,
)
