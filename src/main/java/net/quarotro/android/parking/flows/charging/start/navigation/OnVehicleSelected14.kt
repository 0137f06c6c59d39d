/*
 * Passes the event, null included, to the navigator's onVehicleSelected; here the import alias
 * ChangeLicensePlateEvent names VehicleIdentifierImpl.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.VehicleIdentifierImpl as ChangeLicensePlateEvent
import unnamed.ParkingFlowNavigator2

class OnVehicleSelected14(
    private val receiver: ParkingFlowNavigator2,
) : (ChangeLicensePlateEvent?) -> Unit {
    override fun invoke(event: ChangeLicensePlateEvent?) {
        receiver.onVehicleSelected(event)
    }
}
