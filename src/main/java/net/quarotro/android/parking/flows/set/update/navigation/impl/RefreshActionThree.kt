package net.quarotro.android.parking.flows.set.update.navigation.impl

import unnamed.UpdateParkingFlowContract

/**
 * Callback that asks the flow contract to dismiss the entire flow.
 */
class RefreshActionThree(
    private val receiver: UpdateParkingFlowContract
) : Function0<Unit> {

    override operator fun invoke() {
        receiver.dismissEntireFlow()
    }
}
