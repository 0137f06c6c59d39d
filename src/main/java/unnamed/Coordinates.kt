package unnamed

/**
 * A point a shared map link resolved to, in degrees.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double,
)
