/*
 * Holds the user's location as a map point, which may be null.
 */
package unnamed

import com.mapbox.geojson.Point

data class UserLocationModel(
    val location: Point?
)
