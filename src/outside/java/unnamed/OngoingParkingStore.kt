/*
 * Keeps the latest OngoingParking: the first onUpdate creates the flow from that value, and later
 * calls replace its value.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class OngoingParkingStore : StateProvider<OngoingParking>,
    OnUpdateListener<OngoingParking> {

    var stateFlow: MutableStateFlow<OngoingParking>? = null

    /**
     * Reading state before the first onUpdate fails, as stateFlow is still null.
     */
    override val state: StateFlow<OngoingParking> by lazy {
        stateFlow!!
    }

    override fun onUpdate(ongoingParking: OngoingParking) {
        if (stateFlow == null) {
            stateFlow = ongoingParking.createStateFlow()
            return
        }

        stateFlow?.value = ongoingParking
    }
}
