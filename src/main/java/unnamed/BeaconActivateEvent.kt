/*
 * Defines the "beacon-bluetooth-activate-succeeded" event, whose single property is the area id
 * under the key "area-id".
 */
package unnamed

import java.util.LinkedHashMap

class BeaconActivateEvent(
    val areaId: String,
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
            val map = LinkedHashMap<String, AnalyticsParam>()
            map["area-id"] = AnalyticsParam.StringProperty("area-id", areaId)
            return map
        }

    override val name: String
        get() = "beacon-bluetooth-activate-succeeded"


}
