package unnamed

/**
 * The US map screen's state: the search route, the camera position, the address, the flag and
 * the requester that moves the map to a destination.
 */
data class ScreenState(
    val searchRouteState: SearchRouteState,
    val latitude: Float,
    val longitude: Float,
    val zoom: Float,
    val valueRange: PositionOnMap?,
    val flagState: Boolean?,
    val destinationRequester: DestinationRequester,
)
