/*
 * Lets the UI ask to leave the flow by queuing an OnDismissFlow event that carries the view
 * model's start route, which EventHandlerEffect passes to onNavigate.
 */
package net.quarotro.android.corporate.feature.accountdetails.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel

import unnamed.AccountDetailsEvent

class NavigateEventReference(private val viewModel: AccountDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.bannerState.update {
            AccountDetailsEvent.OnDismissFlow(startRoute = viewModel.startRoute)
        }
    }
}
