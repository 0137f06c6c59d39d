/*
 * Wraps the view model's submit call as a plain no-argument callback for the UI to hold.
 */
package net.quarotro.android.corporate.feature.accountdetails.navigation

import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel

class SubmitReference(private val viewModel: AccountDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.submit()
    }
}
