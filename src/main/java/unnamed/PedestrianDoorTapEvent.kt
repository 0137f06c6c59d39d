/*
 * Analytics event for a tap on the pedestrian door button, sending the area id as its single
 * string property.
 */
package unnamed

import java.util.LinkedHashMap

public class PedestrianDoorTapEvent(
    public val areaId: String,
) : ConfigSection {
    override val name: String = "tap-access-open-pedestrian-door-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        val map: MutableMap<String, AnalyticsParam> = LinkedHashMap()
        map.put("area-id", AnalyticsParam.StringProperty("area-id", areaId))
        return map
    }
}
