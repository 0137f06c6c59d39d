/*
 * Builds the property map for an analytics event sent when the GPS disclaimer in the nearby area
 * list is tapped. The map records map interaction counts, the zoom level and the pin position.
 * Each call to properties() returns a new map, and every key repeats the name given inside its
 * parameter.
 */
package unnamed

class NearbyAreaListGpsDisclaimerTappedEvent(
    private val parkingAreasTapped: Long,
    private val mapPannings: Long,
    private val mapZoomLevel: Double,
    private val mapZooms: Long,
    private val recenterButtonTaps: Long,
    private val mapRotations: Long,
    private val pinLatitude: Double?,
    private val pinLongitude: Double?,
    private val bearing: Double?,
) : ConfigSection {
    override val name = "nearby-area-list-gps-disclaimer-tapped"
    override fun properties(): Map<String, AnalyticsParam> {
        // The map is filled while mutable but is handed back through the read-only Map type.
        return mutableMapOf<String, AnalyticsParam>().also {
            it["number-of-parking-areas-tapped"] =
                AnalyticsParam.LongProperty("number-of-parking-areas-tapped", parkingAreasTapped)
            it["number-of-map-pannings"] = AnalyticsParam.LongProperty("number-of-map-pannings", mapPannings)
            it["map-zoom-level"] = AnalyticsParam.DoubleProperty(mapZoomLevel, "map-zoom-level")
            it["number-of-map-zooms"] = AnalyticsParam.LongProperty("number-of-map-zooms", mapZooms)
            it["number-of-map-recenter-button-taps"] =
                AnalyticsParam.LongProperty("number-of-map-recenter-button-taps", recenterButtonTaps)
            it["number-of-map-rotations"] = AnalyticsParam.LongProperty("number-of-map-rotations", mapRotations)

            // A null pin coordinate or bearing leaves its key out rather than sending a
            // placeholder. For example, with only bearing null the map holds eight entries rather
            // than nine.
            if (pinLatitude != null) {
                it["pin-location-latitude"] = AnalyticsParam.DoubleProperty(pinLatitude, "pin-location-latitude")
            }
            if (pinLongitude != null) {
                it["pin-location-longitude"] = AnalyticsParam.DoubleProperty(pinLongitude, "pin-location-longitude")
            }
            if (bearing != null) {
                it["bearing"] = AnalyticsParam.DoubleProperty(bearing, "bearing")
            }
        }
    }
}
