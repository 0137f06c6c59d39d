/*
 * Holds a map position as latitude, longitude, zoom and bearing values.
 */
package unnamed

data class PositionOnMapImpl @JvmOverloads constructor(
    override val latitude: Double,
    override val longitude: Double,
    override val zoom: Double,
    override val bearing: Double
) :
    PositionOnMap
