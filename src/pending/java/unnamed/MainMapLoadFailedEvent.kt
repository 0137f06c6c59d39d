package unnamed

/**
 * Event with no parameters; each call returns a new empty map.
 */
class MainMapLoadFailedEvent : AnalyticsEvent2 {
    override val name: String get() = "main-map-load-failed"
    override fun parameters(): Map<String, AnalyticsParam> = LinkedHashMap()
}
