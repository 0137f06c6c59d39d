package unnamed

/**
 * The callbacks of the US map's content sheet: its message view's action button, a visible area
 * picked or its details asked for, and the zoom to the user's location.
 */
interface MapActionHandler {
    fun handleActionButtonTap()

    fun onItemSelected(id: Long)

    fun onAreaDetailsClick(id: Long)

    fun zoomInToUserLocation()
}
