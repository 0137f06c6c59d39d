package unnamed

import com.mapbox.maps.CameraState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.update
import net.quarotro.android.mapcommoncomponents.viewmodel.SearchRoutes
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature
import net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel

// Declared nowhere with a body; written from its callers: UsMapScreen builds it (viewModel, onSelectZoneClick,
// onParkingAreaDetailsClick) and hands it to UsMapWithButtons as its UsMapWithButtonsCallbacks (the compiled restart
// lambda UsMapLambda2 and the zoom-in tap ClickAction3 name it ActionHost; the tap reads the screen's tracker through
// it); the bottom card calls its onSelectZoneClick / onParkingAreaDetailsClick with the area's id.
/**
 * The US map screen's callbacks: what the map reports goes into the screen's view model (the camera events counted
 * for the menu's statistics and handed on as single events, the last camera position, the selected and the visible
 * parking areas), the search button opens the search, and the selected area's card starts a parking or opens the
 * area's details.
 */
class UsMapScaffoldCallbacks(
    val viewModel: UsMapScreenViewModel,
    private val onSelectZoneClick: (Long) -> Unit,
    private val onParkingAreaDetailsClick: (Long) -> Unit,
) : UsMapWithButtonsCallbacks {

    override fun onCameraChanged(event: CameraEvent) {
        viewModel.staticsCollector.dispatch(event)
        viewModel._addressResults.value = SingleEvent(event)
    }

    override fun onCameraMovementChanged(state: CameraMovementState?) {
        viewModel._zoneResults.value = state?.let { SingleEvent(it) }
    }

    /** The last camera position, which the menu gets with the statistics. */
    override fun onCameraStateChanged(state: CameraState?) {
        state ?: return
        viewModel.screenState.update { it.copy(valueRange = state.toCameraPosition()) }
    }

    // The country, the clicked features and the user's location on the map: nothing the screen shows reads them from
    // the screen's state.
    override fun onCountryChanged(country: CountryMapFeature?) = Unit

    override fun onMapClicked(features: ClickedMapFeatures?) = Unit


    override fun onUserLocationChanged(location: UserLocationModel?) = Unit

    /** A parking area the user picked counts as a parking area click in the statistics. */
    override fun onParkingAreaSelected(selected: SelectedParkingAreaFeature?) {
        if (selected?.autoSelected == false) viewModel.staticsCollector.incrementMonth()
        viewModel.screenState.update { it.copy(selection = selected) }
    }

    /** The super zones on screen, which the overlay's content sheet reads. */
    override fun onSuperZonesChanged(superZones: ImmutableList<SuperZoneMapFeature>?) {
        viewModel.screenState.update { it.copy(superZones = superZones) }
    }

    override fun onParkingAreasChanged(parkingAreas: ImmutableList<ParkingAreaMapFeature>?) {
        viewModel.screenState.update { it.copy(parkingAreas = parkingAreas) }
    }

    /** The search button opens the search from the map, as the home's search button does. */
    override fun onMapButtonClicked() {
        viewModel.setActivationState(SearchRouteState.Activated(SearchRoutes.MAP))
    }

    override fun onSelectZoneClick(areaId: Long) = onSelectZoneClick.invoke(areaId)

    override fun onParkingAreaDetailsClick(areaId: Long) = onParkingAreaDetailsClick.invoke(areaId)
}
