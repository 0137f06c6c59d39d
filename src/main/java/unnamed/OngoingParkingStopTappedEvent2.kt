package unnamed

/**
 * Sent when an ongoing parking's stop is tapped, with the parking and whether the tap came from the
 * parking's notification (ParkingNoteActionHandler sends it from the details page: false). The
 * event and property names are made from the class's and the caller's names.
 */
class OngoingParkingStopTappedEvent2(
    val parkingId: Long,
    val fromParkingNotification: Boolean,
) : ConfigSection {
    override val name: String
        get() = "ongoing-parking-stop-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return LinkedHashMap<String, AnalyticsParam>().apply {
            put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
            put("from-parking-notification", AnalyticsParam.AnalyticsBooleanProperty("from-parking-notification", fromParkingNotification))
        }
    }
}
