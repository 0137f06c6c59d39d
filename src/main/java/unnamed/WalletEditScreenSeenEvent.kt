package unnamed

/**
 * The edit wallet page was shown (EditWalletNavGraph's onEditWalletScreenShown). Analytics event with no properties,
 * named as its sibling WalletEditRequestFailedEvent is.
 */
class WalletEditScreenSeenEvent : ConfigSection {
    override val name: String
        get() = "wallet-edit-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
