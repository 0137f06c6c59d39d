/*
 * Defines the analytics event for tapping the charging time confirmation button. It reports the
 * area and the charging length as two Long parameters.
 */
package unnamed

class ChargingTimeSelectorConfirmationEvent(
    @JvmField val areaId: Long,
    @JvmField val chargingLength: Long
) : ConfigSection {
    override val name: String
        get() = "charging-time-selector-confirmation-button-tapped"
    override fun properties(): Map<String, AnalyticsParam> {
            // The LinkedHashMap keeps insertion order, so area-id always comes before
            // charging-length. Each map key matches the name stored in its parameter.
            val map = LinkedHashMap<String, AnalyticsParam>()
            map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
            map["charging-length"] = AnalyticsParam.LongProperty("charging-length", chargingLength)
            return map
        }
}
