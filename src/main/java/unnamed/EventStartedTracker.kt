package unnamed

/**
 * The find map session's start event: the tracker it is logged with and the source it names
 * ("Freestyle Activity Started Source"). Written from its reader (map/find/tracking/Session).
 */
class EventStartedTracker(val tracker: PropertiesEventLogger, val source: String)

/**
 * The find map session's end event: the tracker it is logged with and the source it names
 * ("Freestyle Activity Ended Source"). Written from its reader (map/find/tracking/Session).
 */
class EventEndedTracker(val tracker: PropertiesEventLogger, val source: String)

/**
 * Logs an event by name with the properties the block puts in its map. Written from its caller
 * (map/find/tracking/Session).
 */
fun interface PropertiesEventLogger {
    fun logEvent(event: String, properties: MutableMap<String, Any>.() -> Unit)
}
