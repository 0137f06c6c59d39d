/*
 * Holds the current ongoing parking in a MutableStateFlow. The first setOngoingParking call
 * creates the flow, and later calls overwrite its value in place. Readers get state through a lazy
 * value that ParkingStateFlowGetter builds from this holder.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OngoingParkingHolder : FlowProvider, OngoingParkingSink {

    var stateFlow: MutableStateFlow<OngoingParking>? = null
    val stateFlowLazy = lazy(ParkingStateFlowGetter(this))

    @Suppress("UNCHECKED_CAST")
    override val state: StateFlow<OngoingParking>
        get() = stateFlowLazy.value as StateFlow<OngoingParking>

    override fun setOngoingParking(ongoingParking: OngoingParking) {
        val current = stateFlow
        if (current == null) {
            stateFlow = MutableStateFlow(ongoingParking)
            return
        }
        current.value = ongoingParking
    }
}
