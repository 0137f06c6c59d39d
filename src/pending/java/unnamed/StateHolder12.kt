package unnamed

import kotlinx.coroutines.flow.asStateFlow

class StateHolder12 {
    /**
     * Holds the state privately so only this class can change it; callers get a read-only view.
     */
    private val state = StateFlowHelper.createStateFlow(HolderState.Initial)
    val stateFlow = state.asStateFlow()
}
