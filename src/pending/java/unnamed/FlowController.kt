package unnamed

/**
 * Adds reset, clear, the pending effect and observable state on top of the events and lifecycle
 * contracts.
 */
interface FlowController : FlowEvents, FlowLifecycle {
    fun reset()
    fun clear()
    val pendingEffect: FlowEffect?

    val state: ObservableState<FlowState>
}
