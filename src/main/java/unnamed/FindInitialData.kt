package unnamed

/**
 * Initial map position plus whether recentering is allowed.
 */
data class FindInitialData(
    val positionOnMap: ValueRange,
    val recenterEnabled: Boolean,
)
