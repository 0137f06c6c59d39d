/*
 * Immutable pair of a map position and whether recentering is enabled.
 */
package unnamed

data class FindInitialData(
    val positionOnMap: PositionOnMap,
    val recenterEnabled: Boolean,
)
