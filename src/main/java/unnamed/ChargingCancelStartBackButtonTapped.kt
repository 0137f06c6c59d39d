/*
 * Analytics config section that has a fixed event name and reports no properties.
 */
package unnamed

class ChargingCancelStartBackButtonTapped : ConfigSection {
    override val name = "charging-cancel-start-back-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
