/*
 * Replaces only the location in the owner's shared state, and copy keeps every other field as it
 * was.
 */
package net.quarotro.android.usmap.viewmodel.location

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.update

internal suspend fun updateUserLocation(
    owner: UserLocationListenerImpl,
    newLocation: Point,
) {
    owner.mutableLocations.update {
        it.copy(
            location = newLocation,
        )
    }
}
