/*
 * A flow host that adds suspending collection through an action or a transform, plus its state.
 */
package unnamed

interface SuspendingFlowHost<out T> : FlowHost {
    suspend fun collectWithAction(onNewState: (Any?, Any?) -> Any?): Any?

    suspend fun collectWithTransform(transform: (Any?, Any?, Any?) -> Any?): Any?

    val stateFlow: FlowHostState
}
