package net.quarotro.android.parking.flows.set.update.navigation.impl

import unnamed.UpdateParkingFlowContract

/**
 * Callback that asks the flow contract to refresh.
 */
class RefreshActionOne(
    private val receiver: UpdateParkingFlowContract
) : Function0<Unit> {

    override operator fun invoke() {
        receiver.refresh()
    }
}
