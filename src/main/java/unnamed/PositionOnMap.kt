package unnamed

/**
 * A map camera position: centre, zoom and bearing (PositionOnMapImpl holds one).
 */
interface PositionOnMap : AddressSearchResult {
    override val latitude: Double
    override val longitude: Double
    val zoom: Double
    val bearing: Double
}
