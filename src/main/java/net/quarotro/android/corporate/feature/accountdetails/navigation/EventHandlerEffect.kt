package net.quarotro.android.corporate.feature.accountdetails.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel

import unnamed.AccountDetailsEvent
import unnamed.AccountDetailsScreenState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State

class EventHandlerEffect(
    private val onClose: () -> Unit,
    private val viewModel: AccountDetailsViewModel,
    private val onNavigate: (String?) -> Unit,
    private val eventState: State<AccountDetailsScreenState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The event is read from the passed screen state, while the reset goes to the view model's
        // banner state.
        when (val event = eventState.value.event) {
            is AccountDetailsEvent.OnDismissPage -> {
                onClose()
                // Resetting to None after acting keeps the same close event from firing twice when
                // this runs again.
                viewModel.bannerState.update { AccountDetailsEvent.None }
            }

            is AccountDetailsEvent.OnDismissFlow -> {
                // After navigating, the event is reset to None so the route is not pushed a second
                // time.
                onNavigate(event.startRoute)
                viewModel.bannerState.update { AccountDetailsEvent.None }
            }

            AccountDetailsEvent.None -> {
                // Do nothing
            }
        }
    }
}
