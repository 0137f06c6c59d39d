package unnamed

/**
 * Analytics event sent when the vehicle list is refreshed; it carries no properties.
 */
class RefreshEvent : ConfigSection {
    override val name: String
        get() = "vehicle-management-refresh"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
