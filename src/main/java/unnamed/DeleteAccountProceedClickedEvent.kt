package unnamed

/**
 * The account deletion page's proceed tap (declared nowhere; named as its sibling DeleteAccountFailedEvent). Carries
 * no properties; only the event name is reported.
 */
class DeleteAccountProceedClickedEvent : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override val name: String
        get() = "delete-account-proceed-clicked"
}
