package unnamed

/**
 * A map camera position: centre, zoom and bearing (PositionOnMapImpl holds one).
 */
interface PositionOnMap {
    val latitude: Double
    val longitude: Double
    val zoom: Double
    val bearing: Double
}
