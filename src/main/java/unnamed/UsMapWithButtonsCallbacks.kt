package unnamed

import com.mapbox.maps.CameraState
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature

/**
 * The US map's callbacks: receive what the US map reports: camera changes and moves, the country,
 * clicks, the selected and visible parking areas, the super zones and the user's location.
 * UsMapWithButtons' ExposeFlows hands them the view model's flows, so a value that is not there
 * yet, or a deselection, arrives as null. The selected area's card (UsMapBottomContentLambda) takes them as its
 * MapBottomCallbacks.
 */
interface UsMapWithButtonsCallbacks : MapBottomCallbacks {
    fun onCameraChanged(event: CameraEvent)

    fun onCameraMovementChanged(state: CameraMovementState?)

    fun onCameraStateChanged(state: CameraState?)

    fun onCountryChanged(country: CountryMapFeature?)

    fun onMapClicked(features: ClickedMapFeatures?)

    fun onParkingAreaSelected(selected: SelectedParkingAreaFeature?)

    fun onParkingAreasChanged(parkingAreas: ImmutableList<ParkingAreaMapFeature>?)

    fun onSuperZonesChanged(superZones: ImmutableList<SuperZoneMapFeature>?)

    fun onUserLocationChanged(location: UserLocationModel?)

    /** The map controls' search button (UsMapWithButtons hands it to MapControls). */
    fun onMapButtonClicked()
}
