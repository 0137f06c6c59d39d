/*
 * Describes the event named parking-order-spot-screen-seen, whose property map holds one boolean
 * entry, has-validation, taken from the constructor.
 */
package unnamed

import java.util.LinkedHashMap

public class ParkingOrderSpotScreenSeenEvent(public val hasValidation: Boolean) : ConfigSection {
    override val name: String
        get() = "parking-order-spot-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["has-validation"] = AnalyticsParam.AnalyticsBooleanProperty("has-validation", hasValidation)
        return map
    }
}
