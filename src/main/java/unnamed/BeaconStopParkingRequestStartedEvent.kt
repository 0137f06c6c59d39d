/*
 * Defines a ConfigSection with the fixed name beacon-stop-parking-request-started and one string
 * property that carries the area id.
 */
package unnamed

class BeaconStopParkingRequestStartedEvent(
    private val areaId: String
) : ConfigSection {
    override val name: String
        get() = "beacon-stop-parking-request-started"

    /**
     * Each call builds a new map, so a caller can add entries without changing the map of any
     * other call.
     */
    override fun properties(): MutableMap<String, AnalyticsParam> {
        return mutableMapOf(
            "area-id" to AnalyticsParam.StringProperty(
                key = "area-id",
                value = areaId
            )
        )
    }
}
