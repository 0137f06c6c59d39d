package unnamed

/**
 * The join existing account page's other choice was tapped (written from its caller, requestRegistration). No
 * properties.
 */
class CorporateJoinCreateAccountEvent : ConfigSection {
    override val name: String = "corporate-join-existing-account-create-account-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
