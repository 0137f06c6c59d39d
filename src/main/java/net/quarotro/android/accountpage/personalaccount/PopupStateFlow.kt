package net.quarotro.android.accountpage.personalaccount

import net.quarotro.rally.components.UiMessageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ActionResult2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the screen state to the popup state, using [message] for the loading popup.
 */
class PopupStateFlow(
        private val upstream: StateFlow<ActionResult2<Unit, PersonalAccountEvent, Nothing>>,
        private val message: String
) : Flow<UiMessageState?> {
    override suspend fun collect(collector: FlowCollector<UiMessageState?>) {
        // The message is passed into every new collector so that each loading popup shows it.
        upstream.collect(PopupStateCollector(collector, message))
    }
}
