package net.quarotro.android.usmap.viewmodel.lifecycle

import com.mapbox.geojson.Point
import unnamed.TargetLocation
import unnamed.UserLocationModel

class ListenForUserLocation(
    private val listener: UserLocationListener
) {
    suspend operator fun invoke(value: Boolean) {
        // Throws if the state value is not a UserLocationModel. A missing point is stored as
        // longitude 0.0, latitude 0.0.
        val model = listener.userLocation.locations.value as UserLocationModel
        TargetLocation.location =
            Point.fromLngLat(model.location?.longitude() ?: 0.0, model.location?.latitude() ?: 0.0)
    }

}
