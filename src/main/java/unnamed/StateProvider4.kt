package unnamed

import kotlinx.coroutines.flow.StateFlow

interface StateProvider4 {
    /**
     * Exposes the current state as a StateFlow.
     */
    fun getState(): StateFlow<*>
}
