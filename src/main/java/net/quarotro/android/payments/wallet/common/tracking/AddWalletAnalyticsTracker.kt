/*
 * Turns the Add Wallet flow's screen view, add tap and add result into tracking events and passes
 * each one to the wrapped DelegatingTracker, keeping no state of its own.
 */
package net.quarotro.android.payments.wallet.common.tracking

import unnamed.DelegatingTracker
import unnamed.WalletAddRequestFailedEvent
import unnamed.WalletAddRequestSucceededEvent
import unnamed.WalletAddScreenSeenEvent
import unnamed.WalletAddTappedEvent

/**
 * AddWalletAnalyticsTracker records the events of the Add Wallet flow.
 *
 * @param analyticsRecorder DelegatingTracker instance to record the events
 */
class AddWalletAnalyticsTracker(
    val analyticsRecorder: DelegatingTracker
) : AddWalletTracker {
    override fun trackScreenSeen() {
        val event = WalletAddScreenSeenEvent
        analyticsRecorder.track(event)
    }

    override fun trackWalletAddTapped() {
        analyticsRecorder.track(WalletAddTappedEvent())
    }

    /**
     * A null reason means success. This when has no else branch, so it must cover every
     * AddErrorReason, and a new reason will not compile until it is mapped here.
     */
    override fun trackWalletRequestAddDone(errorReason: AddWalletTracker.AddErrorReason?) {
        val event = when (errorReason) {
            null -> WalletAddRequestSucceededEvent()
            AddWalletTracker.AddErrorReason.ZIP_CODE_INVALID -> WalletAddRequestFailedEvent(WalletAddRequestFailedEvent.Reason.ZipcodeInvalid)
            AddWalletTracker.AddErrorReason.GENERAL -> WalletAddRequestFailedEvent(WalletAddRequestFailedEvent.Reason.General)
        }
        analyticsRecorder.track(event)
    }
}
