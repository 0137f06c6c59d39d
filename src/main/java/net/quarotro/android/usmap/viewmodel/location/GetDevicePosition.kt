/*
 * Hands the MapView's device-location flow to the supplied collector callback and waits until that
 * callback returns.
 */
package net.quarotro.android.usmap.viewmodel.location

import com.mapbox.maps.MapView
import net.quarotro.android.mapcommoncomponents.common.extensions.deviceLocationEvents

class GetDevicePosition(
    private val callback: UserLocationFlowCollector
) {
    suspend operator fun invoke(mapView: MapView) {
        callback(mapView.deviceLocationEvents())
    }
}
