package unnamed

class AccountSelectorTappedEvent : AnalyticsEvent2 {
    /**
     * This event carries no properties, only its name.
     */
    override fun properties(): Map<String, Any> = emptyMap()
    override val name = "activity-screen-account-selector-tapped"
}
