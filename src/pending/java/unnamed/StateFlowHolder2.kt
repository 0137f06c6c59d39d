package unnamed

import kotlinx.coroutines.flow.StateFlowImpl

/**
 * The star projection leaves the flow's element type open to each implementer.
 */
interface StateFlowHolder2 {
    fun getStateFlow(): StateFlowImpl<*>
}
