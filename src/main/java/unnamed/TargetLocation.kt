package unnamed

import com.mapbox.geojson.Point

/**
 * The user's location when the app last went to the background; null until then.
 */
object TargetLocation {
    var location: Point? = null
}
