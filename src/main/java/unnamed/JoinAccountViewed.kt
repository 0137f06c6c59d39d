package unnamed

/**
 * The join existing account page was seen (written from its caller, the first step's view model). No properties.
 */
class JoinAccountViewed : ConfigSection {
    override val name: String = "corporate-join-existing-account-viewed"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
