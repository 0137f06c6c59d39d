package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ChangeLicensePlateEvent
import unnamed.ParkingStartCallbacks

/**
 * The event may be null, and it is passed on to onVehicleSelected as is.
 */
class OnVehicleSelected14(
    private val receiver: ParkingStartCallbacks,
) : (ChangeLicensePlateEvent?) -> Unit {
    override fun invoke(event: ChangeLicensePlateEvent?) {
        receiver.onVehicleSelected(event)
    }
}
