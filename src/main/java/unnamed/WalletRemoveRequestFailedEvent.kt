package unnamed

/**
 * The wallet's removal failed (named as its siblings wallet-edit-request-failed and wallet-add-request-failed are).
 * Analytics event with no properties.
 */
class WalletRemoveRequestFailedEvent : ConfigSection {
    override val name: String
        get() = "wallet-remove-request-failed"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
