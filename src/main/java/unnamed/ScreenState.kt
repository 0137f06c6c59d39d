package unnamed

/**
 * The US map screen's state: the search route, the camera position, the address, the flag and
 * the requester that moves the map to a destination, and the map's content padding (the top controls' height, in
 * pixels; none until they report it).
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
)
