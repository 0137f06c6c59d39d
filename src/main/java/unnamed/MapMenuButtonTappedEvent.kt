/*
 * Analytics event for a tap on the map menu button. It reports map interaction counts and zoom
 * level, and optionally the pin position and bearing. properties() returns them keyed by the same
 * strings that each param carries as its name.
 */
package unnamed

class MapMenuButtonTappedEvent(
    val numberOfParkingAreaTaps: Long,
    val mapPannings: Long,
    val mapZoomLevel: Double,
    val mapZooms: Long,
    val numberOfRecenterButtonTaps: Long,
    val mapRotations: Long,
    val pinLatitude: Double?,
    val pinLongitude: Double?,
    val bearing: Double?
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so the properties come out in the order they are
        // put.
        return LinkedHashMap<String, AnalyticsParam>().apply {
            put("number-of-parking-areas-tapped", AnalyticsParam.LongProperty("number-of-parking-areas-tapped", numberOfParkingAreaTaps))
            put("number-of-map-pannings", AnalyticsParam.LongProperty("number-of-map-pannings", mapPannings))
            // DoubleProperty takes the value before the name, the reverse of LongProperty's
            // argument order.
            put("map-zoom-level", AnalyticsParam.DoubleProperty(mapZoomLevel, "map-zoom-level"))
            put("number-of-map-zooms", AnalyticsParam.LongProperty("number-of-map-zooms", mapZooms))
            put("number-of-map-recenter-button-taps", AnalyticsParam.LongProperty("number-of-map-recenter-button-taps", numberOfRecenterButtonTaps))
            put("number-of-map-rotations", AnalyticsParam.LongProperty("number-of-map-rotations", mapRotations))
            // A null coordinate or bearing is left out of the map rather than sent; latitude and
            // longitude are checked separately, so one can appear without the other.
            pinLatitude?.let {
                put("pin-location-latitude", AnalyticsParam.DoubleProperty(it, "pin-location-latitude"))
            }
            pinLongitude?.let {
                put("pin-location-longitude", AnalyticsParam.DoubleProperty(it, "pin-location-longitude"))
            }
            bearing?.let {
                put("bearing", AnalyticsParam.DoubleProperty(it, "bearing"))
            }
        }
    }

    override val name: String get() = "map-menu-button-tapped"
}
