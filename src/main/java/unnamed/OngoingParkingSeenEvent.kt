/*
 * Describes an analytics event for the ongoing parking screen being seen, turning its two ids, two
 * visibility flags and parking type into named parameters.
 */
package unnamed

class OngoingParkingSeenEvent(
    val parkingId: Long,
    val areaId: Long,
    val spotsItemShown: Boolean,
    val forceStopAnprSectionShown: Boolean,
    val parkingType: ParkingType,
) : ConfigSection {
    override val name: String = "ongoing-parking-screen-seen"

    /**
     * Each parking type carries the string value that stands for it in the parking-type parameter.
     */
    sealed class ParkingType(override val value: String) : AnalyticsValue {
        data object TapAccess : ParkingType("tap-access")
        data object AnprTime : ParkingType("anpr-time")
        data object NormalTime : ParkingType("normal-time")
        data object TicketTakeover : ParkingType("ticket-takeover")
        data object NormalBucket : ParkingType("normal-bucket")
    }

    /**
     * Builds a fresh insertion-ordered map on each call, so parameters keep the order they are
     * added in; each map key matches the name stored inside its parameter.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["parking-id"] = AnalyticsParam.LongProperty("parking-id", parkingId)
        map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        map["spots-item-shown"] = AnalyticsParam.AnalyticsBooleanProperty("spots-item-shown", spotsItemShown)
        map["force-stop-anpr-section-shown"] =
            AnalyticsParam.AnalyticsBooleanProperty("force-stop-anpr-section-shown", forceStopAnprSectionShown)
        // The parking type goes in as an object property holding the ParkingType itself, not its
        // string.
        map["parking-type"] = AnalyticsParam.ObjectProperty("parking-type", parkingType)
        return map
    }
}
