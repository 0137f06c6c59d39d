package net.quarotro.android.payments.wallet.edit.navigation

import net.quarotro.android.payments.wallet.edit.EditWalletViewModel
import unnamed.WalletEditScreenSeenEvent

/**
 * Records that the wallet edit screen was seen and
 * triggers the initial data load for the current top-up amount.
 */
internal fun onEditWalletScreenShown(viewModel: EditWalletViewModel) {
    // The seen event is recorded before the fetch, so it is counted even when loading fails.
    viewModel.editWalletTracker.analyticsRecorder.track(WalletEditScreenSeenEvent())
    viewModel.fetchCurrentTopUpAmount()
}
