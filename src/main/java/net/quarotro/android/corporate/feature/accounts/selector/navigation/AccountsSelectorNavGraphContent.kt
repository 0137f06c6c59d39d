package net.quarotro.android.corporate.feature.accounts.selector.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.corporate.feature.accounts.selector.ui.CorporateAccountsSelectorScreen
import net.quarotro.android.corporate.feature.accounts.selector.ui.viewmodel.CorporateAccountsSelectorViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent

/**
 * Navigation destination body for the accounts selector. It binds its state to the view model scoped to the current
 * store owner, hands the state's pending event to the navigation callbacks and draws the screen.
 * (The compiled destination, written as Kotlin: its event handler is the compiled
 * corporateAccountsSelectorNavGraph's remembered lambda, handleSubscriptionPromptAction.)
 */
class AccountsSelectorNavGraphContent(
    private val onCompleted: () -> Unit,
    private val onAccountSelected: (String, Long, String?, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val viewModel: CorporateAccountsSelectorViewModel = hiltViewModel()
        val state = viewModel.state.collectAsStateWithLifecycle()
        // The single event is read from the current state, so the handler only fires for events
        // that the view model has placed in its state.
        state.value.event.handleSingleEvent { event ->
            handleSubscriptionPromptAction(event, onCompleted, onAccountSelected)
        }
        // The state is read again here rather than reused from the event lookup, so the screen
        // draws the latest collected value.
        CorporateAccountsSelectorScreen(state.value, viewModel)
    }
}
