/*
 * Analytics event for a successful forced ANPR stop, carrying a parking id and an area id as long
 * properties.
 */
package unnamed

class ParkingForceStopAnprSucceededEvent(
    val parkingId: Long,
    val areaId: Long
) : ConfigSection {

    override val name: String get() = "parking-force-stop-anpr-confirmation-succeeded"

    /**
     * LinkedHashMap keeps the order parking-id then area-id, and each map key matches its
     * parameter's own name.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
            put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
            put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        }
}
