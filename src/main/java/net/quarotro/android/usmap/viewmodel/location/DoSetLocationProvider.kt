/*
 * Swaps the location provider used by a MapView's location component.
 */
package net.quarotro.android.usmap.viewmodel.location

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.LocationProvider
import com.mapbox.maps.plugin.locationcomponent.location

class DoSetLocationProvider(
    private val provider: LocationProvider
) {
    suspend operator fun invoke(mapView: MapView) {
        // Turning the component off around the swap means it is enabled again only once the new
        // provider is in place.
        mapView.location.enabled = false
        mapView.location.setLocationProvider(provider)
        mapView.location.enabled = true
    }
}
