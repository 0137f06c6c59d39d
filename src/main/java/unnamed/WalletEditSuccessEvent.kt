package unnamed

/**
 * The wallet's new top-up amount was saved (EditWalletViewModel.updateWalletTopUpAmount). Analytics event with no properties,
 * named as its sibling WalletEditRequestFailedEvent is.
 */
class WalletEditSuccessEvent() : ConfigSection {
    /** The index argument is ignored, as in its sibling WalletRemoveRequestSucceededEvent. */
    constructor(index: Int) : this()

    override val name: String
        get() = "wallet-edit-success"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
