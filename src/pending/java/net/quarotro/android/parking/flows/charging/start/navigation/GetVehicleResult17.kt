package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

/**
 * Returns whatever the callbacks give back, null included, without casting it.
 */
class GetVehicleResult17(
    private val receiver: ParkingStartCallbacks,
) : () -> Any? {
    override fun invoke(): Any? {
        return receiver.getVehicleResult()
    }
}
