/*
 * Describes the analytics event "active-sessions-card-tapped", which carries four session counts
 * and where the tap came from. properties() builds a map from each parameter key to a typed
 * parameter, and each key matches the name stored inside its parameter.
 */
package unnamed

import java.util.LinkedHashMap

class ActiveSessionsCardTappedEvent(
    val numberOfChargings: Long,
    val numberOfParkings: Long,
    val numberOfNormalParkings: Long,
    val numberOfSessions: Long,
    val origin: Origin,
) : ConfigSection {
    override val name: String
        get() = "active-sessions-card-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // A LinkedHashMap keeps insertion order, so the four counts come first and "from" comes
        // last.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["number-of-chargings"] = AnalyticsParam.LongProperty("number-of-chargings", numberOfChargings)
        map["number-of-parkings"] = AnalyticsParam.LongProperty("number-of-parkings", numberOfParkings)
        map["number-of-normal-parkings"] = AnalyticsParam.LongProperty("number-of-normal-parkings", numberOfNormalParkings)
        map["number-of-sessions"] = AnalyticsParam.LongProperty("number-of-sessions", numberOfSessions)
        // The origin goes under the key "from", not "origin", and holds the Origin object, whose
        // value is "activity" or "map".
        map["from"] = AnalyticsParam.ObjectProperty("from", origin)
        return map
    }

    sealed class Origin(override val value: String) : AnalyticsValue {
        data object Activity : Origin("activity")
        data object Map : Origin("map")
    }
}
