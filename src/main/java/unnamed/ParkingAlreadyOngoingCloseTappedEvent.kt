/*
 * Analytics event parking-already-ongoing-close-tapped, sent with no properties.
 */
package unnamed

class ParkingAlreadyOngoingCloseTappedEvent : ConfigSection {
    override val name: String get() = "parking-already-ongoing-close-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
