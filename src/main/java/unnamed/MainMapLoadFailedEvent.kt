/*
 * Names a config section that has no properties, returning a new empty map.
 */
package unnamed

class MainMapLoadFailedEvent : ConfigSection {
    override val name: String get() = "main-map-load-failed"
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap()
}
