package unnamed

/**
 * The edit wallet page's save button was tapped (EditWalletConfirmAction). Analytics event with no properties,
 * named as its sibling WalletEditRequestFailedEvent is.
 */
class WalletEditSaveTappedEvent : ConfigSection {
    override val name: String
        get() = "wallet-edit-save-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
