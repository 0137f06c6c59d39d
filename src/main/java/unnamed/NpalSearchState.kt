package unnamed

/**
 * What a search around the map centre found: whether the map must be zoomed in first, and the
 * parking areas nearby.
 */
data class NpalSearchState(
    val shouldZoomIn: Boolean,
    val results: List<NpalParkingListItem>,
)
