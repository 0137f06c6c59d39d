/*
 * Stores each vehicle the flow emits as the selected car in the handler state. For park-and-charge
 * starts, it then re-evaluates parking price and restrictions after the car changes.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Vehicle2

class CarSelectionCollector(
    private val handler: ConfirmChargingHandler,
    private val event: ChargingStartType
) : FlowCollector<Vehicle2> {
    override suspend fun emit(value: Vehicle2) {
        handler.state.update { it.copy(selectedCar = value) }
        if (event is ChargingStartType.ParkAndCharge) {
            handler.evaluateParkingPriceAndRestrictions()
        }
    }
}
