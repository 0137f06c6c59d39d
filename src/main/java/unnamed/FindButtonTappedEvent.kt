/*
 * A ConfigSection with one fixed name and an empty property map.
 */
package unnamed

class FindButtonTappedEvent : ConfigSection {
    override val name: String = "find-button-tapped"
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
