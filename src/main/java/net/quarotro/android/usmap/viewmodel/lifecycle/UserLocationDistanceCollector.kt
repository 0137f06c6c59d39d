/*
 * Filters user location updates by their distance in metres from TargetLocation and forwards only
 * those at least 1000 m away.
 */
package net.quarotro.android.usmap.viewmodel.lifecycle

import unnamed.UserLocationDependencies
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TargetLocation
import unnamed.UserLocationModel

class UserLocationDistanceCollector(
    private val downstream: FlowCollector<UserLocationModel>,
    viewModel: UserLocationDependencies,
) : FlowCollector<UserLocationModel> {

    override suspend fun emit(value: UserLocationModel) {
        val userLocation: Point? = value.location
        // Read on every emit, so a changed target applies from the next location on.
        val targetLocation: Point? = TargetLocation.location

        // A missing user or target point gives 0.0, which fails the check below, so that update is
        // dropped; for example, 999.9 m is dropped and 1000.0 m passes.
        val distance =
            if ((userLocation == null) || (targetLocation == null)) {
                0.0
            } else {
                TurfMeasurement.distance(userLocation, targetLocation, "meters")
            }

        // Only pass on locations at least 1000 m away from the target location
        if (distance >= 1000.0) downstream.emit(value)
    }
}
