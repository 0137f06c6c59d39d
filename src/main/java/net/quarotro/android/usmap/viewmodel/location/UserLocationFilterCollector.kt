/*
 * Passes a position downstream only when no location is stored yet or the new one is more than 10
 * meters from the stored one. It only reads owner.mutableLocations, so each check uses whatever
 * value is stored at emit time.
 */
package net.quarotro.android.usmap.viewmodel.location

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import kotlinx.coroutines.flow.FlowCollector

internal class UserLocationFilterCollector(
    private val collector: FlowCollector<Point>,
    private val owner: UserLocationListenerImpl,
) : FlowCollector<Point> {
    override suspend fun emit(value: Point) {
        owner.mutableLocations.value.location?.let { existingLocation ->
            // Only forward locations more than 10 meters away from the last known one
            if (TurfMeasurement.distance(value, existingLocation, "meters") > 10) {
                collector.emit(value)
            }
        } ?: run {
            collector.emit(value)
        }
    }
}
