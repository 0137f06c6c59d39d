package unnamed

import kotlinx.coroutines.flow.StateFlow

fun interface SessionStateProvider {

    fun getStateHolder(): StateFlow<SelectableValue<SingleEvent<SessionState>>?>

    /**
     * Active when enabled, or when a selected event exists whose state has not been consumed yet.
     */
    fun isSessionActive(): Boolean {
        val sessionState = getStateHolder().delegate.value
        return if (sessionState?.isEnabled == true) {
            true
        } else {
            (sessionState?.selectedValue != null && sessionState.selectedValue.state.consumed.not())
        }
    }
}
