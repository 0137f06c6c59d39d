/*
 * Builds the properties for the google-pay-recurring-payment-card-selected analytics event from an
 * optional card network.
 */
package unnamed

import java.util.LinkedHashMap

class GooglePayCardSelectedEvent(
    val cardNetwork: String?
) : ConfigSection {
    override val name: String
        get() = "google-pay-recurring-payment-card-selected"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        // A null cardNetwork leaves the map empty, so the event is sent with no properties.
        cardNetwork?.let {
            AnalyticsHelper.putEntry("card-network", it, map, "card-network")
        }
        return map
    }
}
