package net.quarotro.android.payments.wallet.common.tracking

import unnamed.DelegatingTracker
import unnamed.WalletAddScreenSeenEvent

/**
 * AddWalletAnalyticsTracker records the events of the Add Wallet flow.
 *
 * @param analyticsRecorder DelegatingTracker instance to record the events
 */
class AddWalletAnalyticsTracker(
    val analyticsRecorder: DelegatingTracker
) : AddWalletTracker {
    /**
     * Each call records a fresh WalletAddScreenSeenEvent, so calling this more than once per
     * showing counts the screen more than once.
     */
    override fun trackScreenSeen() {
        val event = WalletAddScreenSeenEvent
        analyticsRecorder.track(event)
    }
}
