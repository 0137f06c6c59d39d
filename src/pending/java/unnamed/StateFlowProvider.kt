package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Gives access to the underlying state flow implementation.
 */
interface StateFlowProvider {

    fun stateFlow(): MutableStateFlow
}
