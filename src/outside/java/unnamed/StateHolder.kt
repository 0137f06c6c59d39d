/*
 * Holds a bottom sheet state in a mutable flow, exposes it read-only, and shows or hides it
 * through the two handlers.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class StateHolder : ViewActionHandler {
    private val state = MutableStateFlow(CorporateBottomSheetState())
    override val stateFlow: StateFlow<CorporateBottomSheetState> = state.asStateFlow()

    override fun handleAction(state: CorporateBottomSheetState) {
        // The update ignores the current value, so the given state replaces it entirely.
        this.state.update { state.withVisibility(true) }
    }

    override fun onDismiss2() {
        state.update { it.withVisibility(false) }
    }
}
