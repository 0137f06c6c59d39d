package unnamed

/**
 * Analytics event with no properties.
 * (Its companion's createFailedState, over HttpAuthHeaderCache, declared nowhere, and called by no file, stands in
 * src/outside/java/unnamed/WalletEditRequestFailedEvent.2.kt.)
 */
class WalletEditRequestFailedEvent : ConfigSection {
    override val name: String
        get() = "wallet-edit-request-failed"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
