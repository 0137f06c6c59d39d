/*
 * Describes the analytics event sent when a plug is tapped in the charging plug selector. It pairs
 * a fixed event name with a map of typed parameters under kebab-case keys. properties() builds
 * that map on each call. Required fields always go in, and each nullable field goes in only when
 * it is non-null.
 */
package unnamed

class ChargingPlugSelectorPlugTappedEvent(
    val areaId: Long,
    val areaType: String,
    val parkingType: String,
    val numberOfDisplayedPlugs: Long,
    val numberOfAvailablePlugs: Long,
    val linkedParkingAreaId: Long?,
    val parkingCostIncludedBannerEnabled: Boolean,
    val plugNameSearchFieldEmpty: Boolean?,
    val reliabilityValue: Long?,
    val reliabilityStatus: String?,
    val reliabilityEnabled: Boolean?
) : ConfigSection {
    override val name: String = "charging-plug-selector-plug-tapped"
    /**
     * Each call returns a new map. Every key string is repeated as the AnalyticsParam's own name,
     * so renaming one means changing both so they still match.
     */
    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf<String, AnalyticsParam>().apply {
        put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        put("area-type", AnalyticsParam.StringProperty("area-type", areaType))
        put("parking-type", AnalyticsParam.StringProperty("parking-type", parkingType))
        put(
            "number-of-displayed-plugs",
            AnalyticsParam.LongProperty("number-of-displayed-plugs", numberOfDisplayedPlugs)
        )
        put(
            "number-of-available-plugs",
            AnalyticsParam.LongProperty("number-of-available-plugs", numberOfAvailablePlugs)
        )
        // Optional values are skipped rather than sent as null. With all five optional fields null
        // the map holds six entries, and with all set it holds eleven.
        linkedParkingAreaId?.let {
            put(
                "linked-parking-area-id",
                AnalyticsParam.LongProperty("linked-parking-area-id", it)
            )
        }
        put(
            "parking-cost-included-banner-enabled",
            AnalyticsParam.AnalyticsBooleanProperty(
                "parking-cost-included-banner-enabled",
                parkingCostIncludedBannerEnabled
            )
        )
        plugNameSearchFieldEmpty?.let {
            put(
                "plug-name-search-field-empty",
                AnalyticsParam.AnalyticsBooleanProperty(
                    "plug-name-search-field-empty",
                    it
                )
            )
        }
        // The three reliability fields are checked one by one, so any subset of them can appear.
        reliabilityValue?.let {
            put("reliability-value", AnalyticsParam.LongProperty("reliability-value", it))
        }
        reliabilityStatus?.let {
            put(
                "reliability-status",
                AnalyticsParam.StringProperty("reliability-status", it)
            )
        }
        reliabilityEnabled?.let {
            put(
                "reliability-enabled",
                AnalyticsParam.AnalyticsBooleanProperty("reliability-enabled", it)
            )
        }
    }
}
