/*
 * Closes the success state: isSuccess is cleared first, then the same page-dismiss event that
 * CloseEventReference emits is queued.
 */
package net.quarotro.android.corporate.feature.accountdetails.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel

import unnamed.AccountDetailsEvent

class SuccessCloseReference(private val viewModel: AccountDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isSuccess.update { false }
        viewModel.bannerState.update { AccountDetailsEvent.OnDismissPage }
    }
}
