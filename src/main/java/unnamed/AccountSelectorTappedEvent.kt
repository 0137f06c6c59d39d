/*
 * Defines a named analytics event that carries no properties.
 */
package unnamed

class AccountSelectorTappedEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
    override val name = "activity-screen-account-selector-tapped"
}
