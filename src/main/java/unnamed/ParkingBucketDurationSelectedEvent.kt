package unnamed

/**
 * Event for when the user has selected a duration for a parking bucket
 *
 * @param areaId Area ID where parking is made
 * @param amount Selected duration amount
 */
class ParkingBucketDurationSelectedEvent(
    private val areaId: Long,
    private val amount: Long,
    private val type: String,
) : ConfigSection {
    override val name: String get() {
        return "parking-bucket-duration-selected"
    }

    /**
     * Each key repeats the property's own name, so the map key and the property name always match.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val map = mutableMapOf<String, AnalyticsParam>()
        // A new map is built on every call, so callers may mutate the result without affecting
        // later calls.
        map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        map["amount"] = AnalyticsParam.LongProperty("amount", amount)
        map["type"] = AnalyticsParam.StringProperty("type", type)
        return map
    }
}
