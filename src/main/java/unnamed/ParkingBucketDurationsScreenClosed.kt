/*
 * Analytics event for closing the parking bucket durations screen, carrying one type property that
 * records whether the close button or the system back action was used.
 */
package unnamed

class ParkingBucketDurationsScreenClosed(
    val type: CloseAction,
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = linkedMapOf(
            "type" to AnalyticsParam.ObjectProperty("type", type),
        )

    abstract class CloseAction(final override val value: String) : AnalyticsValue {
        data object CloseX : CloseAction("close-x")
        data object NativeBack : CloseAction("native-back")
    }

    override val name: String = "parking-bucket-durations-screen-closed"
}
