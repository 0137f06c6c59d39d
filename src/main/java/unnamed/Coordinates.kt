package unnamed

/**
 * A point a shared map link resolved to, in degrees.
 */
data class Coordinates(
    override val latitude: Double,
    override val longitude: Double,
) : AddressSearchResult
