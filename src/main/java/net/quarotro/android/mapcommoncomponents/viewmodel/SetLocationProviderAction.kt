/*
 * Switches the map's location component to the provider given at construction.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.LocationProvider
import com.mapbox.maps.plugin.locationcomponent.locationComponent

internal class SetLocationProviderAction(
    private val provider: LocationProvider
) {
    suspend operator fun invoke(mapView: MapView) {
        // Turning the component off before setting the provider and on afterward leaves it
        // enabled, whatever its earlier state.
        mapView.locationComponent.enabled = false
        mapView.locationComponent.setLocationProvider(provider)
        mapView.locationComponent.enabled = true
    }
}
