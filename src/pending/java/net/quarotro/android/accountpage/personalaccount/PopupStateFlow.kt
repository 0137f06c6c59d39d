package net.quarotro.android.accountpage.personalaccount

import net.quarotro.rally.components.UiMessageState
import unnamed.CollectableFlow
import unnamed.SelectableValue
import unnamed.StateFlowWrapper
import unnamed.ValueCollector

/**
 * Maps the screen state to the popup state, using [message] for the loading popup.
 */
class PopupStateFlow(
        private val upstream: StateFlowWrapper<SelectableValue>,
        private val message: String
) : CollectableFlow<UiMessageState?> {
    override suspend fun collect(collector: ValueCollector<UiMessageState?>) {
        // The message is passed into every new collector so that each loading popup shows it.
        upstream.collect(PopupStateCollector(collector, message) as ValueCollector<SelectableValue>)
    }
}
