package unnamed

/**
 * A map area where the find button shows (a KML layer of type FIND_BUTTON_DISPLAYING_AREA), with
 * the names of its city.
 */
data class FindDisplayingAreaMapFeature(
    val city: String,
    val shortCityName: String,
) : MapFeature
