package net.quarotro.rally.components.snackbar

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.node.invalidateDraw

class FocusCollector<T>(
    private val node: SnackbarActionFocusIndicationNode
) : FlowCollector<T> {
    // Number of focus interactions that have started but not yet ended.
    private var count = 0

    /**
     * Every event is cast to Interaction; other kinds leave the count unchanged.
     */
    override suspend fun emit(value: T) {
        val interaction = value as Interaction

        when {
            interaction is FocusInteraction.Focus -> count++
            interaction is FocusInteraction.Unfocus -> count--
        }

        // Focus stays on while any start lacks its end, so overlapping focus sources do not clear
        // it early.
        val currFocused = count > 0
        // Only a real change of state updates the node, which avoids redundant work for repeated
        // events.
        if (node.focused != currFocused) {
            node.focused = currFocused
            node.invalidateDraw()
        }
    }
}
