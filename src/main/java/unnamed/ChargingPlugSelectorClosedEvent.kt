/*
 * Builds the analytics event sent when the charging plug selector screen is closed: a fixed event
 * name plus a map of properties, each stored under the same key string that the property itself
 * carries. The map is a LinkedHashMap, so properties come out in the order they are put.
 */
package unnamed

class ChargingPlugSelectorClosedEvent(
    val areaId: Long,
    val areaType: String,
    val parkingType: String,
    val displayedPlugs: Long,
    val availablePlugs: Long,
    val linkedAreaId: Long?,
    val costIncludedBannerEnabled: Boolean,
    val clickedButton: ClickedButton,
) : ConfigSection {
    sealed class ClickedButton : AnalyticsValue {
        /**
         * Final here, so every subtype, XButton included, reports "x-button" as its value.
         */
        final override val value: String
            get() = "x-button"

        data object XButton : ClickedButton()
    }

    override val name: String
        get() = "charging-plug-selector-screen-closed"

    override fun properties(): Map<String, AnalyticsParam> =
        LinkedHashMap<String, AnalyticsParam>().apply {
            put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
            put("area-type", AnalyticsParam.StringProperty("area-type", areaType))
            put("parking-type", AnalyticsParam.StringProperty("parking-type", parkingType))
            put("number-of-displayed-plugs", AnalyticsParam.LongProperty("number-of-displayed-plugs", displayedPlugs))
            put("number-of-available-plugs", AnalyticsParam.LongProperty("number-of-available-plugs", availablePlugs))
            // The linked area id is optional: when it is null, the "linked-parking-area-id" key is
            // left out entirely rather than sent empty.
            linkedAreaId?.let { put("linked-parking-area-id", AnalyticsParam.LongProperty("linked-parking-area-id", it)) }
            put(
                "parking-cost-included-banner-enabled",
                AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included-banner-enabled", costIncludedBannerEnabled),
            )
            // The button goes in as an object property, so its reported value is the
            // ClickedButton's string.
            put("action", AnalyticsParam.ObjectProperty("action", clickedButton))
        }
}
