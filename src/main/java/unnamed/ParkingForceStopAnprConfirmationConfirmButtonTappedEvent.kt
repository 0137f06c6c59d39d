/*
 * Analytics event for tapping confirm on the force-stop ANPR confirmation, carrying the parking
 * id, the area id and the without-time flag.
 */
package unnamed

internal class ParkingForceStopAnprConfirmationConfirmButtonTappedEvent(
    private val parkingId: Long,
    private val areaId: Long,
    private val withoutTime: Boolean
) : ConfigSection {
    override val name: String
        get() = "parking-force-stop-anpr-confirmation-confirm-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // A LinkedHashMap keeps the parameters in insertion order, and each key repeats its
        // property's own name.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["parking-id"] = AnalyticsParam.LongProperty("parking-id", parkingId)
        map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        map["without-time"] = AnalyticsParam.AnalyticsBooleanProperty("without-time", withoutTime)
        return map
    }
}
