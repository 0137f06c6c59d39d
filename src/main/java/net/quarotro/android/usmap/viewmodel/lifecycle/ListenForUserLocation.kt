/*
 * Copies the current user-location state into the shared TargetLocation.location as a Mapbox Point
 * on each call.
 */
package net.quarotro.android.usmap.viewmodel.lifecycle

import com.mapbox.geojson.Point
import unnamed.TargetLocation

class ListenForUserLocation(
    private val listener: UserLocationListener
) {
    suspend operator fun invoke(value: Boolean) {
        // A missing point is stored as longitude 0.0, latitude 0.0.
        val model = listener.userLocation.locations.value
        // fromLngLat takes longitude first, then latitude.
        TargetLocation.location =
            Point.fromLngLat(model.location?.longitude() ?: 0.0, model.location?.latitude() ?: 0.0)
    }

}
