/*
 * Waits for the map view's device location event flow and returns its first value.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel

import com.mapbox.maps.MapView
import kotlinx.coroutines.flow.first
import net.quarotro.android.mapcommoncomponents.common.extensions.deviceLocationEvents

internal class CurrentDevicePositionsAction {
    /**
     * first() stops collecting after one value and throws if the flow ends without emitting.
     */
    suspend operator fun invoke(mapView: MapView) =
        mapView
            .deviceLocationEvents()
            .first()

}
