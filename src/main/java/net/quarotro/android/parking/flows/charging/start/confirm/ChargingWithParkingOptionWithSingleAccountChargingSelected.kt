/*
 * Adapts the charging callbacks into a no-argument function that reports that charging was
 * selected.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import unnamed.ChargingCallbacks

internal class ChargingWithParkingOptionWithSingleAccountChargingSelected(
    private val callbacks: ChargingCallbacks,
) : () -> Unit {
    override fun invoke() = callbacks.onChargingSelected()
}
