package unnamed

/**
 * Exposes a channel and accepts experiment assignments to dispatch.
 */
interface Dispatcher3 {
    fun getChannel(): StateFlowWrapper

    fun dispatch(assignment: ExperimentAssignment)
}
