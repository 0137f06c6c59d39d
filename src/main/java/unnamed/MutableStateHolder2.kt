/*
 * Bridges a result callback to a StateFlow: each PositionOnMap given to onResult, null included,
 * becomes the flow's current value.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class MutableStateHolder2 : ResultCallback6, StateFlowProvider3 {
    val flow = MutableStateFlow<PositionOnMap?>(value = null)

    override fun onResult(value: PositionOnMap?) {
        flow.value = value
    }

    override fun getStateFlow(): MutableStateFlow<PositionOnMap?> = flow
}
