package unnamed

import kotlinx.coroutines.flow.StateFlowImpl

/**
 * Gives access to the underlying state flow implementation.
 */
interface StateFlowProvider {

    fun stateFlow(): StateFlowImpl
}
