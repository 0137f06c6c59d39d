package unnamed

import kotlinx.coroutines.flow.CallbackFlowBuilder

/**
 * Each call supplies a callback flow builder; collection is not started here.
 */
interface FlowFactory {
    fun createFlow(): CallbackFlowBuilder
}
