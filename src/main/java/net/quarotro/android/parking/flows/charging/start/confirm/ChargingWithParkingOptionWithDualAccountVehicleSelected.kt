/*
 * Adapts the charging callbacks into a no-argument function that reports a vehicle selection.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import unnamed.ChargingCallbacks

internal class ChargingWithParkingOptionWithDualAccountVehicleSelected(
    private val callbacks: ChargingCallbacks,
) : () -> Unit {
    override fun invoke() = callbacks.onVehicleSelected()
}
