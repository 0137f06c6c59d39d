package unnamed

import com.mapbox.maps.CameraState
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature

/**
 * Receives what the US map reports: camera changes and moves, the country, clicks, the selected
 * and visible parking areas, the super zones and the user's location.
 */
interface UsMapListener {
    fun onCameraChanged(event: CameraEvent)

    fun onCameraMovementChanged(state: CameraMovementState)

    fun onCameraStateChanged(state: CameraState)

    fun onCountryChanged(country: CountryMapFeature)

    fun onMapClicked(features: ClickedMapFeatures)

    fun onParkingAreaSelected(selected: SelectedParkingAreaFeatureImpl)

    fun onParkingAreasChanged(parkingAreas: ImmutableList<ParkingAreaMapFeature>)

    fun onSuperZonesChanged(superZones: ImmutableList<SuperZoneMapFeature>)

    fun onUserLocationChanged(location: UserLocationModel)
}
