/*
 * Describes the analytics event sent when the modify button on the modify-parking screen is
 * tapped, reporting the parking's id and length as long-valued parameters.
 */
package unnamed

class ModifyParkingButtonTapped(
    val parkingId: Long,
    val parkingLength: Long,
) : ConfigSection {

    override val name: String
        get() = "modify-parking-screen-modify-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> = mapOf(
            "parking-id" to AnalyticsParam.LongProperty("parking-id", value = parkingId),
            "parking-length" to AnalyticsParam.LongProperty("parking-length", value = parkingLength)
        )
}
