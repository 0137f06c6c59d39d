package unnamed

/**
 * Analytics event sent when adding a vehicle fails (the error mapper reports an add failure
 * through onNavigateUp); it carries no properties.
 */
class NavigateUpEvent : ConfigSection {
    override val name: String
        get() = "add-vehicle-failed"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
