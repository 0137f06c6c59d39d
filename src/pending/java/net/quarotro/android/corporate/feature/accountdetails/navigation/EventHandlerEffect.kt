package net.quarotro.android.corporate.feature.accountdetails.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel

import unnamed.AccountDetailsEvent
import unnamed.AccountDetailsScreenState
import unnamed.ActionCallback
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import unnamed.SwitchRunnable

class EventHandlerEffect(
    private val onClose: SwitchRunnable,
    private val viewModel: AccountDetailsViewModel,
    private val onNavigate: ActionCallback,
    private val eventState: MutableState<AccountDetailsScreenState>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The event is read from the passed screen state, while the reset goes to the view model's
        // banner state.
        when (val event = eventState.value.event) {
            is AccountDetailsEvent.Close -> {
                onClose()
                // Resetting to Idle after acting keeps the same close event from firing twice when
                // this runs again.
                viewModel.bannerState.update { AccountDetailsEvent.Idle }
            }

            is AccountDetailsEvent.Navigate -> {
                // After navigating, the event is reset to Idle so the route is not pushed a second
                // time.
                onNavigate(event.route)
                viewModel.bannerState.update { AccountDetailsEvent.Idle }
            }

            AccountDetailsEvent.Idle -> {
                // Do nothing
            }
        }
    }
}
