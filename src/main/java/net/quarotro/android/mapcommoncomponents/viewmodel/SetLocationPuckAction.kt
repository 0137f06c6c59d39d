/*
 * Sets the map location component's puck to the one given at construction.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.locationcomponent.locationComponent

internal class SetLocationPuckAction(
    private val puck: LocationPuck
) {
    suspend operator fun invoke(mapView: MapView) {
        mapView.locationComponent.locationPuck = puck
    }
}
