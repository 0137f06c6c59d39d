package unnamed

/**
 * Tracked when a recent parking area is removed from the search sheet's recents list; it carries
 * no properties, only its name.
 */
class RecentDeleteEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
    override val name = "recent-area-deleted"
}
