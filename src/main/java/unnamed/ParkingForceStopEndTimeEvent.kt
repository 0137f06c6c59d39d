/*
 * Describes one analytics event with a fixed name and two long properties, parking-id and area-id;
 * each map key equals the name given to its AnalyticsParam.
 */
package unnamed

class ParkingForceStopEndTimeEvent(
    val parkingId: Long,
    val areaId: Long
) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> = buildMap {
        put(C_PARKING_ID, AnalyticsParam.LongProperty(C_PARKING_ID, parkingId))
        put(C_AREA_ID, AnalyticsParam.LongProperty(C_AREA_ID, areaId))
    }

    override val name: String
        get() = "parking-force-stop-anpr-end-time-continue-button-tapped"

    companion object {
        private const val C_PARKING_ID = "parking-id"
        private const val C_AREA_ID = "area-id"
    }
}
