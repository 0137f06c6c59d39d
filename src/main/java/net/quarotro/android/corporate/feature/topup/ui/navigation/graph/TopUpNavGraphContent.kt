package net.quarotro.android.corporate.feature.topup.ui.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import net.quarotro.android.corporate.feature.topup.ui.viewmodel.CorporateTopUpViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent

import unnamed.NavigationSourceState
import unnamed.PaymentDeviceSource
import unnamed.TopUpContent

/**
 * Composable body for the top-up destination, invoked with the nav scope and the back stack entry.
 * (The compiled destination, written as Kotlin: its event callback CorporateTopUpNavGraphKt$topUpNavGraph$1$1$1 hands
 * the state's event to handleTopUpEvent, its two function references are the view model's selectAmount (the
 * compiled name onTopUpAmountSelect) and onCtaClick, the sheet shown is the state's sheet (the compiled details).)
 */
class TopUpNavGraphContent(
    val eventHandler: (String, Long, PaymentDeviceSource) -> Unit,
    val navigator: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Without an owner no view model can be scoped to this entry; hiltViewModel fails fast instead
        // of creating an unscoped one.
        val viewModel: CorporateTopUpViewModel = hiltViewModel()
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        val eventHandler = this.eventHandler
        val navigator = this.navigator
        // The event callback is rebuilt only when a handler instance changes, so a stable callback
        // does not restart the single-event handling.
        val eventCallback: suspend (NavigationSourceState) -> Unit = remember(eventHandler, navigator) {
            { event -> handleTopUpEvent(event, eventHandler, navigator) }
        }
        // The event is read from the current state value, so each recomposition hands the latest
        // pending event to handleSingleEvent.
        state.value.event.handleSingleEvent { eventCallback(it) }
        val topUpState = state.value
        // The bound reference to the amount selection is cached per view model instance and
        // replaced when a different view model arrives.
        val onAmountSelect: (Int) -> Unit = remember(viewModel) { viewModel::selectAmount }
        // The cta callback has its own remembered slot, so its check runs after the amount
        // callback in the same fixed order every time.
        val onCtaClick: () -> Unit = remember(viewModel) { viewModel::onCtaClick }
        TopUpContent(topUpState, onAmountSelect, onCtaClick, state.value.sheet)
    }
}
