package unnamed

import kotlinx.coroutines.flow.Flow

fun interface CombinedFlowFactory {
    /**
     * Builds a flow from the operator source each time it is called.
     */
    fun create(operators: OperatorSource): Flow<*>
}
