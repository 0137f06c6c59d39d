package net.quarotro.android.payments.wallet.common.tracking

/**
 * The wallet pages' analytics (AddWalletAnalyticsTracker records them), written from its implementation: the page was
 * seen, add tapped, the add request done (with the failure's reason, AddWalletViewModelOnAddTopUpClicked's).
 */
interface AddWalletTracker {
    fun trackScreenSeen()

    fun trackWalletAddTapped()

    fun trackWalletRequestAddDone(errorReason: AddErrorReason? = null)

    enum class AddErrorReason { ZIP_CODE_INVALID, GENERAL }
}
