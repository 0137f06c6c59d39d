/*
 * Supplies a fixed event name and an empty property map through ConfigSection.
 */
package unnamed

internal class StartParkingTappedEvent : ConfigSection {
    override val name: String = "local-parker-subscription-required-start-parking-tapped"
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
