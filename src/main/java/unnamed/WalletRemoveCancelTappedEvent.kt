package unnamed

/**
 * The remove wallet sheet was cancelled (its name as the pending WalletRemoveScreenCancelTapped, an R8 merge with a route, has it).
 * Analytics event with no properties.
 */
class WalletRemoveCancelTappedEvent : ConfigSection {
    override val name: String
        get() = "wallet-remove-screen-cancel-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
