package unnamed

import androidx.compose.runtime.MutableState

class StateSyncAction(
    val newValue: NavigationState,
    val state: MutableState<NavigationState>
) : () -> Unit {

    /**
     * Writes only when selection or composition differs, avoiding redundant state updates and
     * recompositions.
     */
    override fun invoke() {
        val newState = newValue

        if (newState.selection != state.value.selection ||
            newState.composition != state.value.composition
        ) {
            state.value = newState
        }
    }
}
