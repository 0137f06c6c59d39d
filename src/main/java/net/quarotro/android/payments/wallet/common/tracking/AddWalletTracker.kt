package net.quarotro.android.payments.wallet.common.tracking

/**
 * The wallet pages' analytics (AddWalletAnalyticsTracker records them), written from its implementation: the page was
 * seen.
 */
interface AddWalletTracker {
    fun trackScreenSeen()
}
