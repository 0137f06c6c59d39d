/*
 * Builds the analytics event sent when the search screen opens. It reports the entry point, map
 * interaction counters and the zoom level, plus the pin coordinates and bearing when they are
 * known. properties() assembles the parameters on each call from the constructor values, so the
 * event holds no other state.
 */
package unnamed

internal class SearchScreenOpenedEvent(
    val source: OpenedFrom,
    val parkingAreasTapped: Long,
    val mapPannings: Long,
    val mapZoomLevel: Double,
    val mapZooms: Long,
    val mapRecenterTaps: Long,
    val mapRotations: Long,
    val pinLatitude: Double?,
    val pinLongitude: Double?,
    val bearing: Double?,
) : ConfigSection {

    override val name: String
        get() = "search-screen-opened"

    /**
     * A LinkedHashMap keeps the parameters in insertion order. Each key repeats the name stored
     * inside its parameter.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["search-opened-route"] = AnalyticsParam.ObjectProperty("search-opened-route", source)
        map["number-of-parking-areas-tapped"] =
            AnalyticsParam.LongProperty("number-of-parking-areas-tapped", parkingAreasTapped)
        map["number-of-map-pannings"] = AnalyticsParam.LongProperty("number-of-map-pannings", mapPannings)
        // DoubleProperty takes the value first and the name second, the reverse of LongProperty
        // and ObjectProperty.
        map["map-zoom-level"] = AnalyticsParam.DoubleProperty(mapZoomLevel, "map-zoom-level")
        map["number-of-map-zooms"] = AnalyticsParam.LongProperty("number-of-map-zooms", mapZooms)
        map["number-of-map-recenter-button-taps"] =
            AnalyticsParam.LongProperty("number-of-map-recenter-button-taps", mapRecenterTaps)
        map["number-of-map-rotations"] = AnalyticsParam.LongProperty("number-of-map-rotations", mapRotations)
        // The latitude, longitude and bearing are each added only when non-null, so a missing pin
        // or bearing leaves its key out of the map instead of sending a placeholder.
        val value3 = pinLatitude
        if (value3 != null) {
            map["pin-location-latitude"] = AnalyticsParam.DoubleProperty(value3, "pin-location-latitude")
        }
        val value4 = pinLongitude
        if (value4 != null) {
            map["pin-location-longitude"] = AnalyticsParam.DoubleProperty(value4, "pin-location-longitude")
        }
        val value5 = bearing
        if (value5 != null) {
            map["bearing"] = AnalyticsParam.DoubleProperty(value5, "bearing")
        }
        return map
    }

    /**
     * The private constructor limits entry points to the three objects below. Each one's value is
     * reported under "search-opened-route".
     */
    sealed class OpenedFrom private constructor(
        override val `value`: String,
    ) : AnalyticsValue {
        data object Map : OpenedFrom("map")

        data object SelectZoneBottomSheet : OpenedFrom("select-zone-bottom-sheet")

        data object NoAreasFound : OpenedFrom("no-areas-found")
    }
}
