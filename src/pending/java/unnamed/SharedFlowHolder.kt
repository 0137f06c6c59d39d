package unnamed

import kotlinx.coroutines.flow.SharedFlowImpl

internal interface SharedFlowHolder {
    /**
     * Emits Unit values as bare signals.
     */
    val sharedFlow: SharedFlowImpl<Unit>
}
