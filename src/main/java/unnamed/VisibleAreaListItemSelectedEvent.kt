/*
 * Records the selection of an item in the visible-area list as an analytics event, together with
 * map interaction counts, distance, area, country and an optional operator. properties() turns the
 * constructor values into keyed AnalyticsParam entries in a fixed order. AreaType supplies the
 * string that is reported for the area-type entry.
 */
package unnamed

class VisibleAreaListItemSelectedEvent(
    val countOfDistinctParkingAreas: Long,
    val countOfGeometriesVisible: Long,
    val distance: Double,
    val areaType: AreaType,
    val areaId: Long,
    val countryCode: String,
    val operatorId: Long?,
    val mapPanCount: Long,
    val mapZoomCount: Long,
    val mapRecenterCount: Long
) : ConfigSection {
    /**
     * Each subtype is a singleton whose value is the reported string; because the class is
     * abstract rather than sealed, a when over AreaType needs an else branch.
     */
    abstract class AreaType(override val value: String) : AnalyticsValue {
        data object OnStreet : AreaType("on-street")
        data object OffStreet : AreaType("off-street")
        data object Gated : AreaType("gated")
        data object Tolling : AreaType("tolling")
        data object CameraPark : AreaType("camera-park")
        data object AboveGroundGarage : AreaType("above-ground-garage")
        data object UndergroundGarage : AreaType("underground-garage")
        data object SurfaceLot : AreaType("surface-lot")
        data object Administrative : AreaType("administrative")
        data object MotorHomeParking : AreaType("motor-home-parking")
        data object BoatParking : AreaType("boat-parking")
        data object Evc : AreaType("evc")
        data object EvcOffline : AreaType("evc-offline")
        data object EventParking : AreaType("event-parking")
        data object QuickCard : AreaType("quick-card")
    }

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so anyone iterating the map sees the properties in
        // the order they are put below.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["count-of-distinct-parking-areas-visible"] = AnalyticsParam.LongProperty("count-of-distinct-parking-areas-visible", countOfDistinctParkingAreas)
        map["count-of-geometries-visible"] = AnalyticsParam.LongProperty("count-of-geometries-visible", countOfGeometriesVisible)
        // Unlike the other parameter constructors in this method, DoubleProperty takes the value
        // before the key.
        map["distance"] = AnalyticsParam.DoubleProperty(distance, "distance")
        map["area-type"] = AnalyticsParam.ObjectProperty("area-type", areaType)
        map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        map["cluster"] = AnalyticsParam.StringProperty("cluster", "")
        map["country-code"] = AnalyticsParam.StringProperty("country-code", countryCode)
        // The operator is only reported when known
        if (operatorId != null) {
            // operatorId is a constructor val, so the null check smart-casts it to Long; when it
            // is null, the key is missing entirely.
            map["operator-id"] = AnalyticsParam.LongProperty("operator-id", operatorId)
        }
        map["map-pan-count"] = AnalyticsParam.LongProperty("map-pan-count", mapPanCount)
        map["map-zoom-count"] = AnalyticsParam.LongProperty("map-zoom-count", mapZoomCount)
        map["map-recenter-count"] = AnalyticsParam.LongProperty("map-recenter-count", mapRecenterCount)
        return map
    }

    override val name: String
        get() = "visible-area-list-item-selected"
}
