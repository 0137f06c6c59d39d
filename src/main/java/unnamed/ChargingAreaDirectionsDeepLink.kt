/*
 * Supplies a fixed event name and an empty property map through the ConfigSection interface.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class ChargingAreaDirectionsDeepLink : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override val name: String
        get() = "charging-area-info-screen-directions-button-tapped"
}
