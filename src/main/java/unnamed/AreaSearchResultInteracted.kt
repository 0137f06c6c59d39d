package unnamed

import java.util.LinkedHashMap

/**
 * logged when clicking an item selected from the area autocomplete
 */
public class AreaSearchResultInteracted(
    /**
     * selected area latitude, null if not available
     */
    public val latitude: Double?,
    /**
     * selected area longitude, null if not available
     */
    public val longitude: Double?,
    /**
     * selected area type, e.g. camera parking area
     */
    public val areaType: AreaType,
    /**
     * selected area id, null if not applicable
     */
    public val parkingAreaId: Long?,
    /**
     * selected area index in the list of autocomplete results
     */
    public val index: Long,
    /**
     * characters entered in the area autocomplete
     */
    public val charactersEntered: String?,
    /**
     * selected area number, for areas that might have one
     */
    public val areaNumber: Long?,
    /**
     * country code, null if not available
     */
    public val countryCode: String?,
    /**
     * operator name, null if not available
     */
    public val operatorName: String?,
) : ConfigSection {
    /**
     * Event name sent with every instance; it must stay stable for existing analytics queries.
     */
    override val name: String
        get() = "area-search-result-interacted"

    /**
     * LinkedHashMap keeps insertion order, so properties come out in declaration order.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        // Null optional fields are left out of the map entirely rather than sent as null values.
        latitude?.let { map.put("latitude", AnalyticsParam.DoubleProperty(it, "latitude")) }
        longitude?.let { map.put("longitude", AnalyticsParam.DoubleProperty(it, "longitude")) }
        // Area type is required and always present; use NotSet when no type applies.
        map.put("area-type", AnalyticsParam.ObjectProperty("area-type", areaType))
        // Note the argument order: DoubleProperty takes value first, LongProperty takes key first.
        parkingAreaId?.let { map.put("parking-area-id", AnalyticsParam.LongProperty("parking-area-id", it)) }
        // Index is always sent, even when it is zero.
        map.put("index", AnalyticsParam.LongProperty("index", index))
        charactersEntered?.let { AnalyticsHelper.putEntry("characters-entered", it, map, "characters-entered") }
        areaNumber?.let { map.put("area-number", AnalyticsParam.LongProperty("area-number", it)) }
        countryCode?.let { AnalyticsHelper.putEntry("country-code", it, map, "country-code") }
        operatorName?.let { AnalyticsHelper.putEntry("operator-name", it, map, "operator-name") }
        return map
    }

    /**
     * The string values are the wire values in the logged event; renaming an object must not
     * change its string.
     */
    public sealed class AreaType(override val value: String) : AnalyticsValue {
        public data object AboveGroundGarage : AreaType("above-ground-garage")
        public data object BoatParking : AreaType("boat-parking")
        public data object CameraParkArea : AreaType("camera-park-area")
        public data object EventParking : AreaType("event-parking")
        public data object Evc : AreaType("evc")
        public data object QuickCard : AreaType("quick-card")
        public data object TapAccess : AreaType("tap-access")
        public data object EvcOffline : AreaType("evc-offline")
        public data object Administrative : AreaType("administrative")
        public data object Tolling : AreaType("tolling")
        public data object SurfaceLot : AreaType("surface-lot")
        public data object OnStreet : AreaType("on-street")
        public data object UndergroundGarage : AreaType("underground-garage")
        public data object MotorHomeParking : AreaType("motor-home-parking")
        public data object NotSet : AreaType("not-set")
    }
}
