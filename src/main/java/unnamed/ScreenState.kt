package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature

import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

/**
 * The US map screen's state: the search route, the camera position, the address, the flag and
 * the requester that moves the map to a destination, and the map's content padding (the top controls' height, in
 * pixels; none until they report it), the parking area selected on the map and the parking areas on screen (the
 * selected area's card reads both, as fields: UsMapBottomContentLambda) and the super zones on screen (the overlay's
 * content sheet asks to zoom in while there are any).
 */
data class ScreenState(
    val searchRouteState: SearchRouteState,
    val latitude: Float,
    val longitude: Float,
    val zoom: Float,
    val valueRange: PositionOnMap?,
    val flagState: Boolean?,
    val destinationRequester: DestinationRequester,
    val contentPaddingPx: Float = 0f,
    @JvmField val selection: SelectedParkingAreaFeature? = null,
    @JvmField val parkingAreas: ImmutableList<ParkingAreaMapFeature>? = null,
    val superZones: ImmutableList<SuperZoneMapFeature>? = null,
)
