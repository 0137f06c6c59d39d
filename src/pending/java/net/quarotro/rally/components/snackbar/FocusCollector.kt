package net.quarotro.rally.components.snackbar

import unnamed.FocusInteractionEnd
import unnamed.FocusInteractionStart
import unnamed.InteractionEvent
import kotlinx.coroutines.flow.FlowCollector
import unnamed.dismissIfNeeded

class FocusCollector<T>(
    private val node: SnackbarActionFocusIndicationNode
) : FlowCollector<T> {
    // Number of focus interactions that have started but not yet ended.
    private var count = 0

    /**
     * Every event is cast to InteractionEvent; other kinds leave the count unchanged.
     */
    override suspend fun emit(value: T) {
        val interaction = value as InteractionEvent

        when {
            interaction is FocusInteractionStart -> count++
            interaction is FocusInteractionEnd -> count--
        }

        // Focus stays on while any start lacks its end, so overlapping focus sources do not clear
        // it early.
        val currFocused = count > 0
        // Only a real change of state updates the node, which avoids redundant work for repeated
        // events.
        if (node.focused != currFocused) {
            node.focused = currFocused
            dismissIfNeeded(node)
        }
    }
}
