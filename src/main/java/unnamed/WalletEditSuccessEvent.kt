package unnamed

/**
 * The wallet's new top-up amount was saved (EditWalletViewModel.updateWalletTopUpAmount). Analytics event with no properties,
 * named as its sibling WalletEditRequestFailedEvent is.
 */
class WalletEditSuccessEvent : ConfigSection {
    override val name: String
        get() = "wallet-edit-success"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
