package unnamed

/**
 * Reports when the parking bucket durations screen is viewed for an area.
 */
class ParkingBucketDurationsScreenSeen(
    val areaId: Long
) : ConfigSection {
    override val name: String
        get() = "parking-bucket-durations-screen-seen"

    /**
     * Reports the area id as a long parameter under the same key as its name.
     */
    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf<String, AnalyticsParam>().apply {
        put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
    }
}
