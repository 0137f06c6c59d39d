/*
 * Analytics event named map-load-succeeded; each properties call returns a new empty map.
 */
package unnamed

import java.util.LinkedHashMap

class MapLoadSucceededEvent : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        return LinkedHashMap()
    }

    override val name: String
        get() = "map-load-succeeded"
}
