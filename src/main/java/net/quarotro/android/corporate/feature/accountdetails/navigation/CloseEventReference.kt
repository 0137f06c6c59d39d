package net.quarotro.android.corporate.feature.accountdetails.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel

import unnamed.AccountDetailsEvent

class CloseEventReference(private val viewModel: AccountDetailsViewModel) : () -> Unit {
    override fun invoke() {
        // Only queues a page-dismiss event; the closing itself happens when the event handler consumes
        // it.
        viewModel.bannerState.update { AccountDetailsEvent.OnDismissPage }
    }
}
