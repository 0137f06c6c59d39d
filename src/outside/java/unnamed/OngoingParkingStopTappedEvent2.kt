/*
 * Analytics event for a stop tap on the ongoing parking screen. It always reports the parking id
 * and adds is-tap-access only when tapAccess is not null.
 */
package unnamed

internal class OngoingParkingStopTappedEvent(
    val parkingId: Long,
    val tapAccess: Boolean?,
) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        return LinkedHashMap<String, AnalyticsParam>().apply {
            put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
            tapAccess?.let { put("is-tap-access", AnalyticsParam.AnalyticsBooleanProperty("is-tap-access", it)) }
        }
    }

    override fun getName() : String = "ongoing-parking-screen-stop-button-tapped"
}
